/*
 * Abstract binding base holding a title text view, a progress bar and a list. It also holds the
 * course and view-model variables, whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;

import app.binding2.CourseDetailsHolder;

public abstract class CourseProgressBinding extends ViewDataBinding {
    public CourseProgressBinding(Object object, View view, AppCompatTextView appCompatTextView, ProgressBar progressBar, RecyclerView recyclerView) {
        // The 0 passed to ViewDataBinding is the number of observable fields this binding watches,
        // so it registers none.
        super(object, view, 0);
        this.mTitle = appCompatTextView;
        this.mProgress = progressBar;
        this.mList = recyclerView;
    }

    public static final int sNone = 0;
    public final ProgressBar mProgress;
    public final AppCompatTextView mTitle;
    public final RecyclerView mList;
    public CourseDetailsHolder mViewModel;
    public Course mCourse;

    public abstract void setCourse(Course course);

    public abstract void setViewModel(CourseDetailsHolder viewModel);
}
