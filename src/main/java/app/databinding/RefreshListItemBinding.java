/*
 * Concrete refresh-list binding. mapBindings finds the refresh layout, recycler and empty view by
 * id into slots 1 to 3 of a four-slot array, with the root frame in slot 0, and passes them to the
 * superclass. It binds no variables, so its dirty-flag cycle only records whether the first
 * executeBindings is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnenia.mj.widget.EmptyView;

public final class RefreshListItemBinding extends RefreshListBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until invalidateAll, at the end of construction, replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.pelnenia.mj.R.id.recyclerView, 2);
        sViewsWithIds.put(com.pelnenia.mj.R.id.empty_record_view, 3);
    }

    public RefreshListItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private RefreshListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is empty view, recycler, then refresh layout, the reverse of the
        // slot order.
        super(bindingComponent, view, (EmptyView) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets data-binding lookups on the view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass and marks the binding up to date.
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
        // Accepts every id and value, including null, and stores nothing.
        return true;
    }
}
