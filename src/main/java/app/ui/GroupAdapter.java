/*
 * Binds Group items to a student-group row. bindViewHolder sets the group on the row's binding and
 * attaches a click listener that carries the owning GroupFragment and the bound group.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.GroupItemBinding4;
import util.CommonUtils;

import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.R;

public final class GroupAdapter extends SingleItemViewBinder {
    public final GroupFragment owner;

    public GroupAdapter(GroupFragment groupFragment) {
        super(R.layout.item_rv_student_group_def);
        this.owner = groupFragment;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Group group = (Group) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(group, "item");
        GroupItemBinding4 groupItemBinding4 = (GroupItemBinding4) bindingViewHolder.binding;
        groupItemBinding4.setGroup(group);
        // A fresh listener is set on every bind, so a recycled row refers to the group it now
        // shows rather than an earlier one.
        groupItemBinding4.getRoot().setOnClickListener(new com.google.android.material.snackbar.RowClickActions(12, this.owner, group));
    }
}
