/*
 * Abstract base binding for the teacher's add-course screen. It holds the root layout, the course
 * RecyclerView and a TeacherAddCourseActivity variable, whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.ui.TeacherAddCourseActivity;

public abstract class TeacherAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mRoot;

  @NonNull
  public final RecyclerView mCourseList;

  /**
   * Public and non-final; subclasses set it through setActivity.
   */
  public TeacherAddCourseActivity mActivity;

  public TeacherAddCourseBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.LinearLayoutCompat root, RecyclerView courseList) {
    super(_bindingComponent, _root, 0);
    this.mRoot = root;
    this.mCourseList = courseList;
  }

  public abstract void setActivity(@Nullable TeacherAddCourseActivity activity);
}
