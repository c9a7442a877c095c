/*
 * Base binding for a course layout. It stores the container frame passed by a subclass, holds a
 * course field and leaves setCourse abstract for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Course;

public abstract class CourseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public Course course;

    public abstract void setCourse(Course course);

    public CourseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }
}
