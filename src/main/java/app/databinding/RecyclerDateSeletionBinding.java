package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Date selection row: a FrameLayout root around a text view. The mapper maps the views and hands
 * over the root; nothing is bound.
 */
public final class RecyclerDateSeletionBinding extends ViewDataBinding {

    /** The text view's id is not known to the code, so no id is listed here. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts clean and the constructor never calls invalidateAll, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags = 0;

    public RecyclerDateSeletionBinding(Object component, View view, FrameLayout rootLayout) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

}
