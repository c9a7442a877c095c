/*
 * Binds a row layout with an icon, an action name and a more button, mapped to slots 1 to 3 in
 * VIEW_IDS, and it has no variables. The constructor passes its two views to ViewPairBinding
 * unchanged. invalidateAll sets flag 1 and requests a rebind; executeBindings only resets the
 * flag, so no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelnenia.mj.R;

public final class TripleViewBinding extends ViewPairBinding {
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.action_name, 2);
        VIEW_IDS.put(R.id.iv_more, 3);
    }

    public TripleViewBinding(Object bindingComponent, View root, View view, View view2) {
        super(bindingComponent, root, view, view2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, but nothing is stored.
        return true;
    }
}
