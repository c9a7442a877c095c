/*
 * Abstract base shared by course-item bindings. It holds the cover image, name text and nested
 * list views passed in by a subclass. It also holds the Course and CourseCallback, which
 * subclasses store through setCourse and setListener and read when binding and handling clicks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;

import course.CourseCallback;

public abstract class CourseItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView coverImage;

    public final AppCompatTextView nameText;

    public final RecyclerView recyclerView;

    public CourseCallback listener;

    public Course course;

    public CourseItemBaseBinding(Object component, View view,
            AppCompatImageView coverImage, AppCompatTextView nameText, RecyclerView recyclerView) {
        super(component, view, 0);

        this.coverImage = coverImage;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
    }

    public abstract void setCourse(Course course);

    public abstract void setListener(CourseCallback callback);

}
