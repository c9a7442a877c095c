/*
 * Binds the title row of the student contact list, inflated from item_rv_student_contact_title, so
 * that its image triggers an action on the add-student screen.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.AddStudentActivity;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.ImageListBinding;
import util.CommonUtils;

public final class AddStudentAdapter2 extends BaseItemViewBinder {
    public final AddStudentActivity activity;

    public AddStudentAdapter2(AddStudentActivity addStudentActivity) {
        super(R.layout.item_rv_student_contact_title);
        this.activity = addStudentActivity;
    }

    @Override // app.binding.BaseItemViewBinder
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem2 = (ListItem) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        // The item's content is never read. Each bind only attaches a ScreenClickActions with code
        // 5 tied to the activity to the row's image, which replaces any listener left on a
        // recycled row.
        CommonUtils.checkParameterNotNull(listItem2, "item");
        ((ImageListBinding) bindingViewHolder.binding).imageView.setOnClickListener(new androidx.navigation.ScreenClickActions(this.activity, 5));
    }
}
