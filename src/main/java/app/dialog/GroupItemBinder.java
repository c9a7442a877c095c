/*
 * Binds each Group row of the group selection list: the row's data binding receives the group, and
 * the row root gets an ItemClickListener that toggles that group's selection in the owning
 * GroupSelectDialog.
 */
package app.dialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Group;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.GroupItemBinding3;

public final class GroupItemBinder extends SingleItemViewBinder {
    public final GroupSelectDialog owner;

    public GroupItemBinder(GroupSelectDialog owner) {
        super(R.layout.rv_item_group_tag);
        this.owner = owner;
    }

    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {

        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Group group = (Group) item;

        GroupItemBinding3 binding = (GroupItemBinding3) bindingViewHolder.viewBinding;
        binding.setGroup(group);

        // The position is taken at bind time; on click it is used to fetch the item from the
        // owner's adapter list.
        int adapterPosition = bindingViewHolder.getBindingAdapterPosition();
        binding.root.setOnClickListener(new ItemClickListener(owner, adapterPosition, group));
    }
}
