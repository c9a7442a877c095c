/*
 * Abstract base for a course item binding that holds the bound Course and the two views subclasses
 * write to, a FrameLayout cover and an image view; setCourse is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Course;

public abstract class CourseBaseBinding extends ViewDataBinding {
    public Course mCourse;
    public final FrameLayout mediaCover;
    public final AppCompatImageView playButton;

    public abstract void setCourse(Course course);

    public CourseBaseBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.mediaCover = frameLayout;
        this.playButton = appCompatImageView;
    }
}
