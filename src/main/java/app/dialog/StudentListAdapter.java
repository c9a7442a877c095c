/*
 * Binds student rows of the student list dialog: each ListItem holding a Student gets a visible
 * checkbox, its name, a circle-cropped avatar loaded with Glide, and a click listener built from
 * the item, the dialog and the row position. Items whose data is not a Student get no binding
 * here.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.StudentItemBindingBase;

import com.pelnenia.mj.model.Student;

/**
 * 学生列表项适配器
 * 支持复选框选择和点击事件处理
 */
public final class StudentListAdapter extends BaseItemViewBinder {
    // 父Fragment引用，用于处理点击事件回调
    public final StudentListDialog fragment;
    public StudentListAdapter(StudentListDialog fragment) {
        super(R.layout.item_rv_student_def);
        this.fragment = fragment;
    }

    /**
     * 绑定数据到视图持有者
     * 处理学生项的显示、选择状态和交互事件
     * 
     * @param holder 视图持有者
     * @param item 学生数据项
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // 使用自定义视图持有者，包含ViewBinding实例
        BindingViewHolder<StudentItemBindingBase> viewHolder = (BindingViewHolder<StudentItemBindingBase>) holder;
        ListItem listItem = (ListItem) item;
        Object listItemData = listItem.data;
        
        // 1. 仅处理学生类型数据
        if (listItemData instanceof Student) {
            // 显示复选框
            View checkBox = viewHolder.viewBinding.checkBox;
            checkBox.setVisibility(View.VISIBLE);
            
            Student student = (Student) listItemData;
            // 设置学生信息到数据绑定
            viewHolder.viewBinding.setStudent(student);
            
            // 2. 处理选择状态：确保复选框与实际选择状态同步
            int position = viewHolder.getBindingAdapterPosition();
            boolean isChecked = listItem.checked;
            // Set on every bind because a recycled holder keeps the previous row's check state;
            // listItem.checked, not the view, holds the selection.
            viewHolder.viewBinding.checkBox.setChecked(isChecked);
            
            // 设置学生姓名
            String studentName = student.getName();
            viewHolder.viewBinding.nameText.setText(studentName);
            
            // 设置学生头像
            AppCompatImageView imgAvatar = viewHolder.viewBinding.avatar;
            String face = student.getFace();
            if (face != null) {
                // The placeholder stays while the face URL loads, and the loaded image is cropped
                // to a circle.
                com.bumptech.glide.Glide.with(AppHelper.app)
                        .load(face)  // 加载网络图片
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.empty_student)  // 设置默认头像
                        .into(imgAvatar);  // 设置到ImageView
            } else {
                // Clearing cancels any pending load for this recycled view, so an earlier
                // student's photo cannot land on it after the placeholder is set.
                com.bumptech.glide.Glide.with(AppHelper.app).clear(imgAvatar);
                imgAvatar.setImageResource(R.drawable.empty_student);
            }

            // 3. 处理学生项点击事件
            ItemClickListener clickListener = new ItemClickListener(listItem, this.fragment, position);
            viewHolder.viewBinding.container.setOnClickListener(clickListener);
        }
    }
}
