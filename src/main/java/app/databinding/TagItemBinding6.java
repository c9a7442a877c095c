/*
 * Binds a Tag to a list item: executeBindings writes the tag's label into the label text view
 * whenever a new tag is set or a full refresh is pending. mDirtyFlags uses bit 0x1 for a new tag
 * and 0x2 for invalidateAll, and the 0x3 mask means either one triggers the text update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Tag;

public final class TagItemBinding6 extends TagBaseBinding {

    /**
     * layout_item maps to slot 2; slot 0 (the FrameLayout root) and slot 1 (the label) are
     * resolved by mapBindings from the layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.pelnenia.mj.R.id.layout_item, 2);
    }

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public TagItemBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TagItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[2],
                (TextView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is bound, through setTag4; other ids return false.
        if (25 == variableId) {
            setTag4((Tag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTag4(@Nullable Tag tag) {
        this.mTag = tag;
        synchronized (this) {
            // Example: flags start at 2 from invalidateAll; setting a tag ORs in 1 to make 3, and
            // the next executeBindings clears them to 0 after setting the text.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = null;
        Tag tag = this.mTag;

        // A null tag leaves label null, so the text view is cleared instead of keeping the
        // previous label.
        if ((dirtyFlags & 0x3L) != 0 && tag != null) {
            // read tag.label
            label = tag.getLabel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, label);
        }
    }
}
