/*
 * Picker callback for the student row of the course form in TeacherAddCourseActivity. A pick sets
 * the student on the activity's course when one exists, loads the avatar, hides the add prompt,
 * shows the info layout and writes the name. The row is updated even when the course is null. A
 * cancel brings back the prompt and clears the name only when no name is shown yet, so cancelling
 * after an earlier pick keeps that student.
 */
package app.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.AppHelper;
import app.binding.BindingViewHolder;
import app.binding.ViewUtils;
import app.databinding.ProfileBinding2;
import app.dialog.SelectionListener;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenia.mj.R;

public final class StudentPickCallback implements SelectionListener {
    public final TeacherAddCourseActivity activity;
    public final BindingViewHolder holder;

    public StudentPickCallback(TeacherAddCourseActivity teacherAddCourseActivity, BindingViewHolder bindingViewHolder) {
        this.activity = teacherAddCourseActivity;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onStudentPicked(Student student) {
        Course course = this.activity.course;
        // The course may not exist yet; the pick then changes only the row's views.
        if (course != null) {
            course.setStudent(student);
        }
        ProfileBinding2 profileBinding2 = (ProfileBinding2) this.holder.viewBinding;
        AppCompatImageView avatarView = profileBinding2.iconView;
        CommonUtils.checkNotNullWithSuffix(avatarView, "holder.viewBinding.imgAvatar");
        String face = student.getFace();
        // The avatar loads only when a face URL exists, circle-cropped and with the placeholder
        // shown first; without a URL the view is left unchanged.
        if (face != null) {
            Glide.with(AppHelper.app).load(face).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_student_placeholder).into(avatarView);
        }
        ProfileBinding2 profileBinding22 = (ProfileBinding2) this.holder.viewBinding;
        View nameView = profileBinding22.firstTextView;
        CommonUtils.checkNotNullWithSuffix(nameView, "holder.viewBinding.tvAddStudent");
        nameView.setVisibility(View.GONE);
        View actionLayout = profileBinding22.secondLayout;
        CommonUtils.checkNotNullWithSuffix(actionLayout, "holder.viewBinding.llStudentInfo");
        actionLayout.setVisibility(View.VISIBLE);
        // This name text is what onCancel tests, so a student with an empty name would let a later
        // cancel revert the row.
        profileBinding22.secondTextView.setText(student.getName());
    }

    @Override
    public final void onCancel() {
        // A non-empty name means an earlier pick is still showing, and the cancel leaves it in
        // place.
        if (TextUtils.isEmpty(((ProfileBinding2) this.holder.viewBinding).secondTextView.getText())) {
            AppCompatTextView nameView = ((ProfileBinding2) this.holder.viewBinding).firstTextView;
            CommonUtils.checkNotNullWithSuffix(nameView, "holder.viewBinding.tvAddStudent");
            ViewUtils.show(nameView);
            LinearLayoutCompat actionLayout = ((ProfileBinding2) this.holder.viewBinding).secondLayout;
            CommonUtils.checkNotNullWithSuffix(actionLayout, "holder.viewBinding.llStudentInfo");
            ViewUtils.hide(actionLayout);
            ((ProfileBinding2) this.holder.viewBinding).secondTextView.setText("");
        }
    }
}
