/*
 * Abstract binding for the course details screen, holding a title view, progress bar, list and
 * footer text, plus activity and course variables that a concrete subclass stores and binds
 * through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;

public abstract class CourseDetailsBinding extends ViewDataBinding {

    public CMCourseDetailsActivity activity;
    public Course course;

    public CourseDetailsBinding(Object obj, View view, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView textView2) {
        // No observed local fields are registered, and each view reference is final and set once
        // here.
        super(obj, view, 0);
        this.titleView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerText = textView2;
    }

    public abstract void setActivity(CMCourseDetailsActivity course_detailsActivity);

    public abstract void setCourse(Course course);

    public final AppCompatTextView footerText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleView;
}
