/*
 * Forwards each string it receives to the add-course activity, through setField, as the value of
 * the "name" field.
 */
package app.binding2;

import com.pelnenia.mj.ui.AddCourseActivity;

public final class CourseNameListener implements StringCallback {
    public final AddCourseActivity activity;

    public CourseNameListener(AddCourseActivity addCourseActivity) {
        this.activity = addCourseActivity;
    }

    @Override // app.binding2.StringCallback
    public final void onResult(String name) {
        this.activity.setField(name, "name");
    }
}
