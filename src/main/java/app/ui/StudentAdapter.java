/*
 * Binds a student row. It sets the Student on the binding, writes the name, loads a circular
 * avatar with Glide and a placeholder, and attaches a click action to the root view. Items whose
 * data is not a Student are left untouched. Taking the layout id as a parameter lets one binder
 * serve different student layouts.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.StudentItemBindingBase;
import util.CommonUtils;

import com.pelnenia.mj.model.Student;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenia.mj.R;

public final class StudentAdapter extends BaseItemViewBinder {
    public StudentAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        Object data = listItem.data;
        if (data instanceof Student) {
            StudentItemBindingBase binding = (StudentItemBindingBase) bindingViewHolder.binding;
            Student student = (Student) data;
            binding.setStudent(student);
            String name = student.getName();
            binding.nameText.setText(name);
            AppCompatImageView avatar = binding.avatar;
            CommonUtils.checkNotNullWithSuffix(avatar, "holder.viewBinding.imgAvatar");
            String face = student.getFace();
            // With no face URL any pending load is cancelled and the avatar is cleared, so a
            // recycled row does not keep its previous image.
            if (face != null) {
                // The request uses the application context AppHelper.app, so it is not tied to an
                // activity lifecycle. A later into() on the same view replaces it.
                Glide.with(AppHelper.app).load(face).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_student_placeholder).into(avatar);
            } else {
                Glide.with(AppHelper.app).clear(avatar);
            }
            // A new listener is built on every bind from the row's current data with code 13, so a
            // recycled row never acts on the previous student.
            binding.getRoot().setOnClickListener(new androidx.navigation.ScreenClickActions(data, 13));
        }
    }
}
