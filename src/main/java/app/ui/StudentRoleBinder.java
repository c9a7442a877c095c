/*
 * Binds a Student row: it sets the binding's student, the name text, the avatar and a role badge,
 * and makes the whole row clickable through an action built from the fragment and the student. The
 * avatar is loaded with Glide and cropped to a circle, or reset to a placeholder when there is no
 * face URL. The badge background is chosen from the trimmed role label, and any label outside the
 * four handled ones hides the badge.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Student;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.StudentItemBindingBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import com.pelnenia.mj.R;
import android.view.View;

public final class StudentRoleBinder extends BaseItemViewBinder {
    public final StudentListFragment fragment;

    public StudentRoleBinder(StudentListFragment fragment) {
        super(R.layout.item_rv_student_def);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
        final Object obj = listItem.data;
        // Data that isn't a Student leaves the row untouched.
        if (obj instanceof Student) {
            StudentItemBindingBase binding = (StudentItemBindingBase) bindingViewHolder.viewBinding;
            Student student = (Student) obj;
            binding.setStudent(student);
            String name = student.getName();
            binding.nameText.setText(name);
            AppCompatImageView avatar = binding.avatar;
            String face = student.getFace();
            if (face != null) {
                // The placeholder appears while the image loads. The circle crop applies to the
                // loaded image.
                Glide.with(AppHelper.app).load(face).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_student_placeholder).into(avatar);
            } else {
                // Clearing the Glide request first stops an earlier load on this recycled view
                // from replacing the placeholder.
                Glide.with(AppHelper.app).clear(avatar);
                avatar.setImageResource(R.mipmap.ic_student_placeholder);
            }
            // The role label picks the badge background; unknown roles hide the badge
            String role = StringsKt.trim(student.getRole()).toString();
            AppCompatTextView roleView = binding.numberText;
            // The switch matches the label's hash first, then equals confirms the text, since
            // different strings can share a hash. A hash match with different text falls back to
            // hiding the badge.
            switch (role.hashCode()) {
                case 669901:
                    if (!role.equals("其它")) {
                        roleView.setVisibility(View.GONE);
                        // Resetting the background to 0 removes any badge left from an earlier
                        // binding of this recycled view.
                        roleView.setBackgroundResource(0);
                        break;
                    } else {
                        // 其它 and 已退学 both use role_other_bg, 学员 uses role_enrolled_bg, and 未报课
                        // uses role_not_enrolled_bg.
                        roleView.setVisibility(View.VISIBLE);
                        roleView.setBackgroundResource(R.drawable.role_other_bg);
                        break;
                    }
                case 746930:
                    if (!role.equals("学员")) {
                        roleView.setVisibility(View.GONE);
                        roleView.setBackgroundResource(0);
                        break;
                    } else {
                        roleView.setVisibility(View.VISIBLE);
                        roleView.setBackgroundResource(R.drawable.role_enrolled_bg);
                        break;
                    }
                case 24278232:
                    if (!role.equals("已退学")) {
                        roleView.setVisibility(View.GONE);
                        roleView.setBackgroundResource(0);
                        break;
                    } else {
                        roleView.setVisibility(View.VISIBLE);
                        roleView.setBackgroundResource(R.drawable.role_other_bg);
                        break;
                    }
                case 26198691:
                    if (!role.equals("未报课")) {
                        roleView.setVisibility(View.GONE);
                        roleView.setBackgroundResource(0);
                        break;
                    } else {
                        roleView.setVisibility(View.VISIBLE);
                        roleView.setBackgroundResource(R.drawable.role_not_enrolled_bg);
                        break;
                    }
                default:
                    // Any other label, including an empty one, hides the badge and clears its
                    // background.
                    roleView.setVisibility(View.GONE);
                    roleView.setBackgroundResource(0);
                    break;
            }
            // The click action is built with mode 13, the fragment and the bound student object.
            binding.getRoot().setOnClickListener(new com.google.android.material.snackbar.RowClickActions(13, this.fragment, obj));
        }
    }
}
