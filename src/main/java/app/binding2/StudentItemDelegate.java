/*
 * Binds the student row of the course form in TeacherAddCourseActivity. Only items whose data is a
 * Course are bound; any other item leaves the row as it was. A checked student gets the info
 * layout with avatar and name. Otherwise the add prompt is shown, and AddStudentClickListener is
 * attached to its layout with this holder so that a later pick can update the same row.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.ProfileBinding2;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenia.mj.R;

public final class StudentItemDelegate extends BaseItemViewBinder {
    public final TeacherAddCourseActivity activity;

    public StudentItemDelegate(TeacherAddCourseActivity teacherAddCourseActivity) {
        super(R.layout.item_rv_course_student);
        this.activity = teacherAddCourseActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        Object data = listItem.data;
        if (data instanceof Course) {
            // getStudent is used without a null check, so the course must carry a Student before
            // this row is bound.
            Student student = ((Course) data).getStudent();
            boolean checked = student.checked();
            ViewBinding viewBinding = bindingViewHolder.viewBinding;
            // Only the checked state reaches this block; the unchecked path below is the only one
            // that sets a click listener.
            if (checked) {
                ProfileBinding2 profileBinding2 = (ProfileBinding2) viewBinding;
                View nameView = profileBinding2.firstTextView;
                CommonUtils.checkNotNullWithSuffix(nameView, "holder.viewBinding.tvAddStudent");
                nameView.setVisibility(View.GONE);
                View actionLayout = profileBinding2.secondLayout;
                CommonUtils.checkNotNullWithSuffix(actionLayout, "holder.viewBinding.llStudentInfo");
                actionLayout.setVisibility(View.VISIBLE);
                AppCompatImageView avatarView = profileBinding2.iconView;
                CommonUtils.checkNotNullWithSuffix(avatarView, "holder.viewBinding.imgAvatar");
                String face = student.getFace();
                // Glide runs only when there is a face URL, loading a circle-cropped avatar with
                // the placeholder shown until it arrives; with no URL the view keeps its current
                // image.
                if (face != null) {
                    Glide.with(AppHelper.app).load(face).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_student_placeholder)
                            .into(avatarView);
                }
                profileBinding2.secondTextView.setText(student.getName());
                return;
            }
            ((ProfileBinding2) viewBinding).firstTextView.setVisibility(View.VISIBLE);
            ((ProfileBinding2) viewBinding).secondLayout.setVisibility(View.GONE);
            ((ProfileBinding2) viewBinding).firstLayout.setOnClickListener(new AddStudentClickListener(this.activity, bindingViewHolder));
        }
    }
}
