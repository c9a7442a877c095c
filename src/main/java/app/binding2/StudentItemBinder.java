/*
 * Binds a student row in the group-detail list from a ListItem. The student goes into the row
 * binding, the checkbox mirrors the item's checked flag, the name is shown, and the avatar is
 * loaded with Glide as a circle crop. Tapping the row goes to a click handler that holds the
 * activity and the student. Items whose data is not a Student leave the row unchanged.
 */
package app.binding2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.StudentItemBindingBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import util.CommonUtils;

import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.GroupDetailActivity;
import com.pelnenia.mj.R;

public final class StudentItemBinder extends BaseItemViewBinder {
    public final GroupDetailActivity detailActivity;

    public StudentItemBinder(GroupDetailActivity detailActivity) {
        super(R.layout.item_rv_student_def);
        this.detailActivity = detailActivity;
    }

    @Override // app.binding.BaseItemViewBinder
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(item, "item");
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
        Object data = listItem.data;
        if (data instanceof Student) {
            StudentItemBindingBase viewBinding = (StudentItemBindingBase) bindingViewHolder.viewBinding;
            Student student = (Student) data;
            viewBinding.setStudent(student);
            bindingViewHolder.getBindingAdapterPosition();
            // The checkbox is set on every bind so that a recycled row does not keep the previous
            // item's checked state.
            viewBinding.checkBox.setChecked(listItem.checked);
            String name = student.getName();
            viewBinding.nameText.setText(name);
            AppCompatImageView appCompatImageView = viewBinding.avatar;
            CommonUtils.checkNotNullWithSuffix(appCompatImageView, "holder.viewBinding.imgAvatar");
            String face = student.getFace();
            // A null face skips the image request; the avatar view is cleared and shows the placeholder.
            if (face != null) {
                // A placeholder is shown until the image loads, and the circle crop makes every
                // avatar round.
                Glide.with(AppHelper.app).load(face).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_student_placeholder).into(appCompatImageView);
            } else {
                Glide.with(AppHelper.app).clear(appCompatImageView);
                appCompatImageView.setImageResource(R.mipmap.ic_student_placeholder);
            }
            // A new listener carrying this row's student is set on every bind, so a recycled view
            // never reports an earlier student.
            viewBinding.container.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(9, this.detailActivity, data));
        }
    }
}
