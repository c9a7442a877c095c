/*
 * Binds a course registration form of edit fields with their tip and unit labels. The form has no
 * variables, so its binding pass only clears the dirty mask. Unlike the other bindings in this
 * package, it receives views that are already located through its constructor and hands them
 * straight to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class EditFormBindingImpl extends RegisterFormBinding {
    /**
     * Slot indexes for the form's views in layout order, 1 to 8: each course field is followed by
     * its tip or unit label.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.et_course_name, 1);
        viewIdIndexes.put(R.id.tv_course_name_tip, 2);
        viewIdIndexes.put(R.id.et_course_count, 3);
        viewIdIndexes.put(R.id.tv_course_count_unit, 4);
        viewIdIndexes.put(R.id.et_course_total_cost, 5);
        viewIdIndexes.put(R.id.tv_course_total_cost_unit, 6);
        viewIdIndexes.put(R.id.et_course_single_cost, 7);
        viewIdIndexes.put(R.id.tv_course_single_cost_unit, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass is just the reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the form dirty with one bit and schedules executeBindings.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id, yet nothing is stored.
        return true;
    }

    /**
     * Views are forwarded unchanged in the order the superclass expects: layout, two edit texts,
     * two text views, then two edit text and text view pairs.
     */
    public EditFormBindingImpl(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText3, AppCompatTextView appCompatTextView3, AppCompatEditText appCompatEditText4, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, root, linearLayoutCompat, appCompatEditText, appCompatEditText2, appCompatTextView, appCompatTextView2, appCompatEditText3, appCompatTextView3, appCompatEditText4, appCompatTextView4);
    }
}
