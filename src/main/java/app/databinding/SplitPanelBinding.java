/*
 * Binding with no variables for a panel whose two views are handed to ViewPairBinding; a binding
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SplitPanelBinding extends ViewPairBinding {

    /**
     * Maps the column, row and separator view ids to binding indices 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.column, 1);
        sViewsWithIds.put(com.pelnenia.mj.R.id.row, 2);
        sViewsWithIds.put(com.pelnenia.mj.R.id.separator, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit records that a rebind is pending, and executeBindings clears it without
            // touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public SplitPanelBinding(Object bindingComponent, View root, View firstView, View secondView) {
        // The two views go to the base class unchanged, first and then second.
        super(bindingComponent, root, firstView, secondView);
    }

    public long mDirtyFlags;
}
