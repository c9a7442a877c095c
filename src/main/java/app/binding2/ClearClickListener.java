package app.binding2;

import android.view.View;

import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import app.binding.BindingViewHolder;
import app.databinding.ListEditBinding;

/**
 * Clear button of the course row: empties the course name input. Its text watcher then passes the
 * empty name on to the activity.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final TeacherAddCourseActivity activity;

    public ClearClickListener(BindingViewHolder bindingViewHolder, TeacherAddCourseActivity teacherAddCourseActivity) {
        this.holder = bindingViewHolder;
        this.activity = teacherAddCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        ((ListEditBinding) this.holder.viewBinding).firstInput.setText("");
    }
}
