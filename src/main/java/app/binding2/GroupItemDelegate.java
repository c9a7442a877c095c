/*
 * Binds a selected group row in AddStudentActivity's list. It sets the Group on the data binding,
 * logs the group's name and id when debugging is on, gives the row the positive tag background and
 * attaches a click handler. executePendingBindings runs last, so the bound values are applied at
 * once instead of on the next binding pass, and a recycled row does not briefly show the previous
 * group.
 */
package app.binding2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.GroupDetailBinding;
import util.CommonUtils;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.R;

public final class GroupItemDelegate extends SingleItemViewBinder {
    public final AddStudentActivity activity;

    public GroupItemDelegate(AddStudentActivity addStudentActivity) {
        super(R.layout.rv_item_group_selected);
        this.activity = addStudentActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Group group = (Group) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(group, "item");
        GroupDetailBinding groupDetailBinding = (GroupDetailBinding) bindingViewHolder.viewBinding;
        groupDetailBinding.setGroup(group);
        String message = "group  name is : " + group.getName() + ", id : " + group.getId();
        if (CommonUtils.debugEnabled) {
            Log.w("ManJi", message);
        }
        View root = groupDetailBinding.rootLayout;
        root.setBackgroundResource(R.drawable.tag_positive_bg);
        // The click handler receives both this delegate and the activity.
        root.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(5, this, this.activity));
        groupDetailBinding.executePendingBindings();
    }
}
