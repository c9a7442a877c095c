/*
 * Abstract data-binding base for a course layout: it holds the FrameLayout container and a public
 * course field that a concrete subclass fills through setCourse.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Course;

public abstract class CourseBinding2 extends ViewDataBinding {
    public Course course;

    public final FrameLayout container;

    public CourseBinding2(Object component, View view, FrameLayout container) {
        super(component, view, 0);
        this.container = container;
    }

    public abstract void setCourse(Course course);
}
