/*
 * Abstract base for course row bindings. It holds the avatar and name views plus the CourseRecord
 * and CourseCallback variables, which subclasses set through setRecord and setAuthor and read when
 * binding or handling clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.CourseRecord;

import course.CourseCallback;

public abstract class CourseItemBinding5 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public CourseRecord record;
    public CourseCallback author;
    public final AppCompatImageView avatarView;
    public final TextView nameView;

    public abstract void setAuthor(CourseCallback p0);

    public abstract void setRecord(CourseRecord p0);

    public CourseItemBinding5(Object bindingComponent, View root, AppCompatImageView avatarView, TextView nameView) {
        // Zero observable local fields are declared.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
