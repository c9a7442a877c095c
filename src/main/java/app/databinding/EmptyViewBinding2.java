/*
 * Data binding for a list screen with a container, a RecyclerView and a clickable EmptyView, tied
 * to a CourseListFragment. The constructor maps the views, creates a ClickListener with ID 1 that
 * calls back into this binding, and queues a full bind. executeBindings attaches that listener on
 * the full refresh. A tap on the empty view comes back to onClick, which calls isNetworkAvailable
 * on the fragment held in mItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.widget.EmptyView;
import app.ui.CourseListFragment;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class EmptyViewBinding2 extends ListBaseBinding implements ClickHandler {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final EmptyView mboundView1;
    public final ClickListener mCallback2;

    static {
        // The recycler view and container IDs take slots 2 and 3 of the 4-slot binding array.
        idIndexes.put(com.pelnenia.mj.R.id.recyclerView, 2);
        idIndexes.put(com.pelnenia.mj.R.id.empty_view, 3);
    }

    public EmptyViewBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private EmptyViewBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is the FrameLayout container and slot 2 the RecyclerView, matching idIndexes.
        super(bindingComponent, view, (FrameLayout) bindings[3], (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 1);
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
        if (5 != i) {
            return false;
        }
        // The fragment is stored after a cast; bit 1 marks it changed, though executeBindings
        // reacts only to bit 2.
        this.mItem = (CourseListFragment) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on the full bind and not
        // when the fragment changes.
        if ((dirty & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback2);
        }
    }

    @Override // callback.ClickHandler
    public final void onClick(int i) {
        // The click ID is not checked because this binding creates only one listener; a null
        // fragment makes the tap do nothing.
        CourseListFragment courseListFragment = (CourseListFragment) this.mItem;
        if (courseListFragment != null) {
            courseListFragment.isNetworkAvailable();
        }
    }
}
