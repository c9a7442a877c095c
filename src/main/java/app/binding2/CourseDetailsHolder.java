/*
 * Holds a reference to a CourseDetailsActivity, which is set once in the constructor and never
 * changed.
 */
package app.binding2;

import com.pelnenia.mj.ui.CourseDetailsActivity;

public final class CourseDetailsHolder {
    public final CourseDetailsActivity activity;

    public CourseDetailsHolder(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }
}
