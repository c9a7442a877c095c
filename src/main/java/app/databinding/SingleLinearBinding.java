/*
 * Concrete binding over LinearContainerBinding for a layout with no variables, so binding work
 * reduces to setting and clearing a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class SingleLinearBinding extends LinearContainerBinding {

    public long dirtyFlags;
    /**
     * Static map from tv_menu_item to binding index 1, filled once by the static initializer.
     */
    public static final SparseIntArray viewIdMap;

    public SingleLinearBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, linearLayoutCompat);
    }

    static {
        SparseIntArray array = new SparseIntArray();
        viewIdMap = array;
        array.put(R.id.tv_menu_item, 1);
    }

    /**
     * Only clears the flag under the lock; no view is written.
     */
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
     * Bit 1 marks a pending rebind until executeBindings clears it.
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
     * Accepts any variable id by returning true, and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
