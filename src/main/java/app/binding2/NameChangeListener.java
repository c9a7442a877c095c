/*
 * Forwards each text result to the activity as the course's "name" field. CourseEditDelegate2 uses
 * it for the name input's watcher.
 */
package app.binding2;

import com.pelnenia.mj.ui.TeacherAddCourseActivity;

public final class NameChangeListener implements StringCallback {
    public final TeacherAddCourseActivity activity;

    public NameChangeListener(TeacherAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String text) {
        activity.updateCourseField(text, "name");
    }
}
