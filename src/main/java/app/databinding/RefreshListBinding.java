/*
 * Concrete binding for a refreshable list whose views are passed in directly instead of being
 * mapped from a view tree. It binds no variables, so executeBindings only clears its dirty flag
 * and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnenia.mj.R;

public final class RefreshListBinding extends RefreshListBaseBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at 0, and the constructor skips invalidateAll. hasPendingBindings is therefore false
     * until invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = 0;

    static {
        // Registers the recycler view id at slot 1 for id-based view lookup.
        viewIdIndex.put(R.id.recycler_view, 1);
    }

    public RefreshListBinding(Object component, View view,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, view, recyclerView, refreshLayout);

    }

    @Override
    public final void executeBindings() {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int userVariable, Object obj) {
        return true;
    }

}
