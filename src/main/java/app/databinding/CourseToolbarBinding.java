/*
 * Concrete binding over an image view, a LinearLayoutCompat and a text view that binds no
 * variables: setVariable returns true for every id, field changes are ignored, and executeBindings
 * only resets mDirtyFlags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class CourseToolbarBinding extends ImageTextBinding {

    /**
     * Maps tv_date to slot 1 and date_delete_icon to slot 2.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_date, 1);
        VIEW_IDS.put(R.id.date_delete_icon, 2);
    }

    // mDirtyFlags
    public long mDirtyFlags;

    public CourseToolbarBinding(Object bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat layout, AppCompatTextView textView) {
        super(bindingComponent, root, imageView, layout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags has no initializer and starts at zero, so the binding reports no pending
            // work until invalidateAll sets bit 1.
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
