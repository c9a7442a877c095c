/*
 * A binding with no variables for the cost-chart list page: its dirty flag only records whether a
 * rebind was requested, and executing bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnenia.mj.R;

/**
 * Cost chart page: a SmartRefreshLayout root around the list. The mapper maps the views and hands
 * them over ready-made.
 */
public final class FragmentChartCostModeBinding extends RefreshListBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = 0;

    static {
        // Registers the list's view id under index 1 in the id table.
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentChartCostModeBinding(Object component, View view,
                                        RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(component, view, list, refreshLayout);
    }

    @Override
    public final void executeBindings() {
        // Guarded by this so the flag stays consistent with hasPendingBindings and invalidateAll
        // running on other threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so hasPendingBindings reports true until
            // executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id, so any variable is accepted and then ignored.
        return true;
    }

}
