/*
 * Each tap builds a new CourseViewModel, points its selection result at a StudentPickCallback
 * bound to this activity and row holder, then shows it on the activity.
 */
package app.binding2;

import android.view.View;

import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import app.binding.BindingViewHolder;
import app.dialog.CourseViewModel;

/**
 * Opens the student picker for the course row; the picked student comes back through
 * StudentPickCallback.
 */
public final class AddStudentClickListener implements View.OnClickListener {
    public final TeacherAddCourseActivity activity;
    public final BindingViewHolder holder;

    public AddStudentClickListener(TeacherAddCourseActivity teacherAddCourseActivity, BindingViewHolder bindingViewHolder) {
        this.activity = teacherAddCourseActivity;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CourseViewModel dialog = new CourseViewModel();
        // Set before show so that a pick made in the dialog reaches the row this listener belongs
        // to.
        dialog.selectionListener = new StudentPickCallback(this.activity, this.holder);
        dialog.show(this.activity);
    }
}
