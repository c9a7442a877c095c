/*
 * Concrete student row binding over ItemHeaderBinding. The header, avatar, name and phone views
 * are passed to the superclass constructor, and nothing here writes into them, so binding only
 * clears dirty flags. The one accepted variable, id 24, is cast to Student and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.R;

public final class StudentItemBinding extends ItemHeaderBinding {

    public long dirtyFlags;
    /**
     * Maps five view ids to binding indices 1 through 5, from layout_header to tv_student_phone,
     * filled once by the static block.
     */
    public static final SparseIntArray viewIdMap;

    public StudentItemBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatImageView imageView, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView textView, AppCompatTextView textView2) {
        super(obj, view, linearLayoutCompat, imageView, linearLayoutCompat2, linearLayoutCompat3, textView, textView2);
    }

    static {
        SparseIntArray array = new SparseIntArray();
        viewIdMap = array;
        array.put(R.id.layout_header, 1);
        array.put(R.id.iv_avatar, 2);
        array.put(R.id.tv_student_name, 3);
        array.put(R.id.layout_student_name, 4);
        array.put(R.id.tv_student_phone, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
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

    /**
     * Bit 2 is the full-rebind mark; executeBindings resets the flags to 0 whichever bit is set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id other than 24; a non-null value for 24 that is not a Student makes
     * the cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            // nothing in the layout uses the student; only its type is checked
            Student student = (Student) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
