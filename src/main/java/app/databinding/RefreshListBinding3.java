/*
 * Concrete binding for a refresh list layout with no variables. Its flag only records that a
 * rebind was requested; executeBindings has no view to update and just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnenia.mj.R;

public final class RefreshListBinding3 extends RefreshListBinding2 {

    public long dirtyFlags;
    /**
     * Filled once when the class loads, mapping the recyclerView id to binding index 1.
     */
    public static final SparseIntArray viewIdMap;

    public RefreshListBinding3(Object obj, View view, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, recyclerView, smartRefreshLayout);
    }

    static {
        SparseIntArray array = new SparseIntArray();
        viewIdMap = array;
        array.put(R.id.recyclerView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * The next executeBindings resets the flag to 0, after which hasPendingBindings reports false.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
