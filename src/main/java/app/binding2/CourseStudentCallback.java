/*
 * Reacts to the student picker for one header row on the course details screen. When a student is
 * picked it sets the student on the row's course and switches the row from its add prompt to the
 * student info layout. It then logs the course JSON when debugging is on and asks CourseViewModel
 * to save the course. On success CourseUpdateAction refreshes the row, and on failure
 * CourseDetailAction kind 0 shows the message. On cancel it brings back the add prompt only if no
 * student name is shown.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.api.request.CourseViewModel;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.binding.ViewUtils;
import app.databinding.ItemHeaderBinding;
import app.dialog.SelectionListener;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;

public final class CourseStudentCallback implements SelectionListener {
    /**
     * Held as Object and cast to Course only when a student is picked.
     */
    public final Object course;
    public final BindingViewHolder holder;
    public final CMCourseDetailsActivity activity;
    public final ListItem item;

    public CourseStudentCallback(ListItem listItem, BindingViewHolder bindingViewHolder, CMCourseDetailsActivity cMCourseDetailsActivity, Object obj) {
        this.course = obj;
        this.holder = bindingViewHolder;
        this.activity = cMCourseDetailsActivity;
        this.item = listItem;
    }

    @Override
    public final void onStudentPicked(Student student) {
        Course course2 = (Course) this.course;
        course2.setStudent(student);
        View titleView = ((ItemHeaderBinding) this.holder.viewBinding).titleView;
        CommonUtils.checkNotNullWithSuffix(titleView, "holder.viewBinding.tvAddStudent");
        titleView.setVisibility(View.GONE);
        View rightLayout = ((ItemHeaderBinding) this.holder.viewBinding).rightLayout;
        CommonUtils.checkNotNullWithSuffix(rightLayout, "holder.viewBinding.llStudentInfo");
        rightLayout.setVisibility(View.VISIBLE);
        String message = "CourseInfo: " + course2.toJSONString();
        if (CommonUtils.debugEnabled) {
            Log.v("ManJi", message);
        }
        // The position is captured now and given to CourseUpdateAction, which refreshes that index
        // when the save completes.
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        ((CourseViewModel) this.activity.viewModel$delegate.getValue()).saveCourse(course2, new CourseUpdateAction(this.item, this.course, this.activity, bindingAdapterPosition), new CourseDetailAction(this.activity, 0));
    }

    @Override
    public final void onCancel() {
        // An empty subtitle means no student was showing, so the prompt comes back; a row that
        // already shows a student is left unchanged.
        if (TextUtils.isEmpty(((ItemHeaderBinding) this.holder.viewBinding).subtitleView.getText())) {
            AppCompatTextView titleView = ((ItemHeaderBinding) this.holder.viewBinding).titleView;
            CommonUtils.checkNotNullWithSuffix(titleView, "holder.viewBinding.tvAddStudent");
            ViewUtils.show(titleView);
            LinearLayoutCompat rightLayout = ((ItemHeaderBinding) this.holder.viewBinding).rightLayout;
            CommonUtils.checkNotNullWithSuffix(rightLayout, "holder.viewBinding.llStudentInfo");
            ViewUtils.hide(rightLayout);
        }
    }
}
