/*
 * Concrete binding over ImageListBinding with no variables. It keeps a single dirty bit that
 * invalidateAll sets and executeBindings clears, and it accepts every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class ImageOnlyBinding extends ImageListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * There is no initializer and the constructor does not call invalidateAll, so this starts at 0
     * and hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // Maps the iv_add_contact view id to slot 1.
        sViewsWithIds.put(R.id.iv_add_contact, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and ignores the value.
        return true;
    }

    public ImageOnlyBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayout, AppCompatImageView imageView) {
        super(bindingComponent, root, linearLayout, imageView);
    }
}
