/*
 * Concrete form binding over EditSpinnerBinding's views, built from views the caller passes in. It
 * lists fifteen layout ids and accepts variable id 24 as a Student. executeBindings writes nothing
 * to the views, so the flag cycle only tracks whether a pass is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.R;

public final class StudentFormBinding extends EditSpinnerBinding {
    /**
     * Fifteen ids mapped to slots 1 to 15. The constructor takes its views directly and does not
     * read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so no pass is pending until
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_avatar_bg, 1);
        sViewsWithIds.put(R.id.view_header_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_student_name, 4);
        sViewsWithIds.put(R.id.layout_student_name, 5);
        sViewsWithIds.put(R.id.spinner_role, 6);
        sViewsWithIds.put(R.id.layout_phone, 7);
        sViewsWithIds.put(R.id.tv_student_phone, 8);
        sViewsWithIds.put(R.id.et_student_phone, 9);
        sViewsWithIds.put(R.id.layout_age, 10);
        sViewsWithIds.put(R.id.tv_age, 11);
        sViewsWithIds.put(R.id.iv_age_arrow, 12);
        sViewsWithIds.put(R.id.layout_gender, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.iv_gender_arrow, 15);
    }

    public StudentFormBinding(Object bindingComponent, View view, RelativeLayout rootLayout, AppCompatEditText editText, AppCompatImageView clearButton, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, PowerSpinnerView spinner, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, view, rootLayout, editText, clearButton, leftContainer, rightContainer, spinner, titleView, subtitleView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 24 return false.
        if (24 != variableId) {
            return false;
        }
        // A non-Student value throws ClassCastException, while null passes. The value is not kept
        // and no rebind is requested.
        Student student = (Student) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
