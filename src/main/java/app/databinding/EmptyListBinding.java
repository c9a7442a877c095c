/*
 * Binds a list screen made of a recycler view and an empty view; a click on the empty view asks
 * the fragment to check the network. Variable id 5 is the fragment, kept in mItem. Setting it
 * marks bit 1, while invalidateAll marks bit 2, and bit 2 is the only bit executeBindings acts on
 * when it attaches the retry listener. Clicks reach onClick through the ClickListener with id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.ui.CourseListFragment;
import com.pelnenia.mj.widget.EmptyView;

public final class EmptyListBinding extends ListBaseBinding implements ClickHandler {
    public final EmptyView emptyView;
    public final ClickListener retryClickListener;
    public long dirtyFlags;
    /**
     * The recycler view is found by id into slot 2, and the frame with the empty_view id into slot
     * 3. Slots 0 and 1 are the root frame and the EmptyView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.recyclerView, 2);
        sViewsWithIds.put(com.pelnenia.mj.R.id.empty_view, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public EmptyListBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private EmptyListBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The super constructor gets slot 3 as the frame and slot 2 as the recycler view, the
        // reverse of their slot order.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        EmptyView emptyView = (EmptyView) bindings[1];
        this.emptyView = emptyView;
        emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.retryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the bits drops a pending bit 1, which no view depends on, because
            // executeBindings tests only bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids other than 5 are refused with false.
        if (5 != i) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a CourseListFragment; null is
        // accepted and makes later clicks do nothing.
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached on the first pass and after each full invalidation, but not
        // when only the fragment changes.
        if ((flags & 2) != 0) {
            this.emptyView.setOnClickListener(this.retryClickListener);
        }
    }

    @Override // app.callback.ClickHandler
    public final void onClick(int i) {
        // The click id is not checked because only one listener exists; with no fragment set, the
        // click is ignored.
        CourseListFragment courseListFragment = (CourseListFragment) this.mItem;
        if (courseListFragment != null) {
            courseListFragment.isNetworkAvailable();
        }
    }
}
