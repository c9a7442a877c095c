/*
 * Concrete item binding over ProfileBinding2's six views that binds no data to them. setVariable
 * accepts only variable id 7, cast to a Course, and executeBindings only clears the dirty flags.
 * The static table maps five layout view ids to binding slots 1 through 5.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class CourseItemBinding4 extends app.databinding.ProfileBinding2 { 

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_student, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.layout_student_name, 3);
        sViewsWithIds.put(R.id.tv_student_phone, 4);
        sViewsWithIds.put(R.id.tv_student_name, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough to make hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only id accepted; any other id returns false, and a non-Course value for id
        // 7 throws ClassCastException.
        if (7 == variableId) {
            com.pelnenia.mj.model.Course course = (com.pelnenia.mj.model.Course) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on bound data, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The six views go straight to ProfileBinding2. This constructor neither tags the root nor
     * calls invalidateAll, so the flags stay 0 and hasPendingBindings is false until something
     * invalidates the binding.
     */
    public CourseItemBinding4(Object _bindingComponent, View _root, LinearLayoutCompat container,
            AppCompatImageView image, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
            AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, container, image, firstLayout, secondLayout, firstText, secondText);
    }

    // dirty flag
    public  long mDirtyFlags;
}
