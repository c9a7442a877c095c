/*
 * Binds the header row of the course detail list on CMCourseDetailsActivity. For a ListItem whose
 * data is a Course, Student.checked() decides whether the row shows the student's info block or an
 * add-student prompt. The left area is then wired to the matching click handler, and the student's
 * avatar and name are filled in. Items that carry any other data are not touched.
 */
package app.binding2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.ItemHeaderBinding;
import util.CommonUtils;

public final class CourseStudentAdapter extends BaseItemViewBinder {
    public final CMCourseDetailsActivity activity;

    public CourseStudentAdapter(CMCourseDetailsActivity cMCourseDetailsActivity) {
        super(R.layout.item_rv_course_detail_header);
        this.activity = cMCourseDetailsActivity;
    }

    @Override // app.binding.BaseItemViewBinder
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem2 = (ListItem) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem2, "item");
        Object obj = listItem2.data;
        // Only Course data is handled, and anything else leaves the row as it was.
        if (obj instanceof Course) {
            Student student = ((Course) obj).getStudent();
            // A checked student hides the add prompt and shows the info layout, and a tap goes to
            // RowClickActions code 8 with this student. Both visibilities are set in each branch,
            // so a recycled row never shows the prompt and the info block together.
            if (student.checked()) {
                ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) bindingViewHolder.binding;
                View textView = itemHeaderBinding.titleView;
                CommonUtils.checkNotNullWithSuffix(textView, "holder.viewBinding.tvAddStudent");
                textView.setVisibility(View.GONE);
                View linearLayout = itemHeaderBinding.rightLayout;
                CommonUtils.checkNotNullWithSuffix(linearLayout, "holder.viewBinding.llStudentInfo");
                linearLayout.setVisibility(View.VISIBLE);
                itemHeaderBinding.leftLayout.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(8, this.activity, student));
            } else {
                // An unchecked student shows the add prompt instead. Its click handler gets the
                // list item, holder, activity and course so it can act on this exact row.
                ItemHeaderBinding itemHeaderBinding2 = (ItemHeaderBinding) bindingViewHolder.binding;
                View textView2 = itemHeaderBinding2.titleView;
                CommonUtils.checkNotNullWithSuffix(textView2, "holder.viewBinding.tvAddStudent");
                textView2.setVisibility(View.VISIBLE);
                View linearLayout2 = itemHeaderBinding2.rightLayout;
                CommonUtils.checkNotNullWithSuffix(linearLayout2, "holder.viewBinding.llStudentInfo");
                linearLayout2.setVisibility(View.GONE);
                itemHeaderBinding2.leftLayout.setOnClickListener(new ItemClickListener(listItem2, bindingViewHolder, this.activity, obj));
            }
            // The avatar and name are set after the branch, so they are filled in whether or not
            // the student is checked.
            ItemHeaderBinding itemHeaderBinding3 = (ItemHeaderBinding) bindingViewHolder.binding;
            itemHeaderBinding3.getClass();
            AppCompatImageView appCompatImageView = itemHeaderBinding3.iconView;
            CommonUtils.checkNotNullWithSuffix(appCompatImageView, "holder.viewBinding.imgAvatar");
            String face = student.getFace();
            // A null face skips loading; any earlier load is cleared and the placeholder is shown.
            if (face != null) {
                // The avatar is cropped to a circle and shows the student placeholder while
                // loading. The request is tied to the application context from AppHelper.app
                // rather than to the activity.
                Glide.with(AppHelper.app).load(face).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_student_placeholder).into(appCompatImageView);
            } else {
                Glide.with(AppHelper.app).clear(appCompatImageView);
                appCompatImageView.setImageResource(R.mipmap.ic_student_placeholder);
            }
            // The name is set on every bind, so it always matches the current item.
            itemHeaderBinding3.subtitleView.setText(student.getName());
        }
    }
}
