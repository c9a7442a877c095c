/*
 * Binds a frame layout holding a RecyclerView and an EmptyView. It has no variables and sets no
 * view properties, so its dirty-flag cycle only records whether the first executeBindings is still
 * outstanding.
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

public final class EmptyListBinding2 extends EmptyRecyclerBinding {
    /**
     * The recycler is found by id into slot 1 and the empty view into slot 2; slot 0 is the root
     * frame.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.recyclerView, 1);
        sViewsWithIds.put(com.pelnenia.mj.R.id.empty_view, 2);
    }

    public EmptyListBinding2(View view, DataBindingComponent bindingComponent) {
        // Three slots: root, recycler and empty view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private EmptyListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the empty view first and the recycler second, the reverse of the
        // slot order.
        super(bindingComponent, view, (EmptyView) bindings[2], (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets 0x1, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since there is nothing to copy into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value, including null, and stores nothing.
        return true;
    }
}
