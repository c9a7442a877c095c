/*
 * Binds one student row of the CourseViewModel list: the Student wrapped in a ListItem is set on
 * the row binding, its name goes to the text view, and its face URL is loaded into the avatar with
 * Glide as a circle crop. The row's click listener is replaced on every bind, so it refers to the
 * student currently shown.
 */
package app.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Student;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.StudentItemBindingBase;

public final class StudentItemBinder extends BaseItemViewBinder {
    public final CourseViewModel owner;

    public StudentItemBinder(CourseViewModel owner) {
        super(R.layout.item_rv_student_def);
        this.owner = owner;
    }

    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;

        Object listData = listItem.data;
        // Rows whose data is not a Student are left untouched and keep whatever the recycled view
        // showed before.
        if (listData instanceof Student) {
            StudentItemBindingBase itemBinding = (StudentItemBindingBase) bindingViewHolder.viewBinding;
            Student item2 = (Student) listData;
            itemBinding.setStudent(item2);
            String user = item2.getName();
            itemBinding.nameText.setText(user);

            AppCompatImageView imgAvatar = itemBinding.avatar;
            String avatar = item2.getFace();
            // No load starts for a null face; any earlier load is cleared and the placeholder is shown.
            if (avatar != null) {
                // Glide is tied to the application context, so the load follows the application
                // lifecycle rather than an activity's; the placeholder shows until the image
                // arrives.
                Glide.with(AppHelper.app).load(avatar).apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_default_avtar_btn).into(imgAvatar);
            } else {
                Glide.with(AppHelper.app).clear(imgAvatar);
                imgAvatar.setImageResource(R.drawable.ic_default_avtar_btn);
            }

            itemBinding.getRoot().setOnClickListener(new com.google.android.material.snackbar.RowClickActions(11, listData, owner));
        }
    }
}
