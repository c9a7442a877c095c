package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Form binding with no variables. invalidateAll sets bit 1 and a pass only clears it, so the
 * inputs are never written from here.
 */
public final class CommonEditFormBinding extends EditFormBinding {
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps six layout view ids to slots 1 through 6, one slot each.
        VIEW_IDS.put(2131296930, 1);
        VIEW_IDS.put(2131297310, 2);
        VIEW_IDS.put(2131296790, 3);
        VIEW_IDS.put(2131296941, 4);
        VIEW_IDS.put(2131297320, 5);
        VIEW_IDS.put(2131296797, 6);
    }

    public CommonEditFormBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        super(bindingComponent, root, linearLayoutCompat, appCompatEditText, appCompatEditText2);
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Every id is accepted and nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
