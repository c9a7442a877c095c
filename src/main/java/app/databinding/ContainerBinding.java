/*
 * Concrete binding for a LinearLayoutCompat container that binds no variables: setVariable accepts
 * any id, onFieldChange ignores changes, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class ContainerBinding extends LinearContainerBinding {

    /**
     * Maps tv_spinner_item to slot 1 of a bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_spinner_item, 1);
    }

    // mDirtyFlags
    public long mDirtyFlags;

    public ContainerBinding(Object bindingComponent, View root, LinearLayoutCompat layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at zero and the constructor never calls invalidateAll, so
            // hasPendingBindings stays false until this method runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
