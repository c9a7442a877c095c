/*
 * Data binding for a guide header inside a FrameLayout with an image, a title and a description.
 * The constructor maps the three children by ID, hands them to the base class, tags the root with
 * this binding and queues a full bind. HeaderItem is accepted as variable ID 3 without being kept,
 * and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import item.HeaderItem;

public final class StatsBinding extends ItemHeaderBaseBinding {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The three guide views take slots 1 to 3 of the 4-slot array, with slot 0 as the root.
        idIndexes.put(com.pelnenia.mj.R.id.guide_image, 1);
        idIndexes.put(com.pelnenia.mj.R.id.guide_title, 2);
        idIndexes.put(com.pelnenia.mj.R.id.guide_desc, 3);
    }

    public StatsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private StatsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes image, description and title in that order, so slots 1, 3 and
        // 2 are passed.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // The cast still rejects a value that is not a HeaderItem with ClassCastException; any
        // other ID returns false.
        if (3 == i) {
            HeaderItem headerItem = (HeaderItem) obj;
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
