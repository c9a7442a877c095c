/*
 * Data binding for a FrameLayout holding a RecyclerView; it declares no variables and binds
 * nothing, and its constructor takes the views directly and passes them to the base class. The
 * dirty-flag methods keep the usual pending-bind cycle: invalidateAll sets bit 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.pelnenia.mj.R;

public final class RecyclerFrameBinding extends RecyclerFrameBaseBinding {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until a
     * caller does.
     */
    public long dirtyFlags;

    static {
        // Maps the RecyclerView ID to binding slot 1.
        idIndexes.put(R.id.recyclerView, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public RecyclerFrameBinding(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(obj, view, frameLayout, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
