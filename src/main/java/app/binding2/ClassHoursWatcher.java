/*
 * Reacts to text entered in course form fields. Each result is stored on the teacher course
 * activity under a key chosen by type, and the matching label is shown only while the text is
 * non-empty.
 */
package app.binding2;

import android.text.TextUtils;

import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import app.binding.BindingViewHolder;
import app.databinding.ListEditBinding;
import app.databinding.RegisterFormBinding;

public final class ClassHoursWatcher implements StringCallback {
    public final int type;
    public final TeacherAddCourseActivity activity;
    /**
     * For types 0 to 3 this is a RegisterFormBinding. For any other type it is a BindingViewHolder
     * wrapping a ListEditBinding. A mismatch fails the cast in onResult.
     */
    public final Object binding;

    public ClassHoursWatcher(TeacherAddCourseActivity teacherAddCourseActivity, Object obj, int i) {
        this.type = i;
        this.activity = teacherAddCourseActivity;
        this.binding = obj;
    }

    @Override
    public final void onResult(String str) {
        Object target = this.binding;
        TeacherAddCourseActivity this$0 = this.activity;
        // Example: type 2 with "" stores an empty lesson_classhours value and sets labelThird to 8
        // (GONE). With "12" the label gets 0 (VISIBLE).
        switch (this.type) {
            case 0:
                this$0.updateCourseField(str, "total_classhours");
                ((RegisterFormBinding) target).labelFourth.setVisibility(!TextUtils.isEmpty(str) ? 0 : 8);
                return;
            case 1:
                this$0.updateCourseField(str, "expired_classhours");
                ((RegisterFormBinding) target).labelFirst.setVisibility(!TextUtils.isEmpty(str) ? 0 : 8);
                return;
            case 2:
                this$0.updateCourseField(str, "lesson_classhours");
                ((RegisterFormBinding) target).labelThird.setVisibility(!TextUtils.isEmpty(str) ? 0 : 8);
                return;
            case 3:
                this$0.updateCourseField(str, "total_cost");
                ((RegisterFormBinding) target).labelSecond.setVisibility(!TextUtils.isEmpty(str) ? 0 : 8);
                return;
            default:
                this$0.updateCourseField(str, "lesson_length");
                ((ListEditBinding) ((BindingViewHolder) target).viewBinding).labelView.setVisibility(!TextUtils.isEmpty(str) ? 0 : 8);
                return;
        }
    }
}
