/*
 * Binds a Tag into the rv_item_tag_custom item layout and makes its container toggle that tag
 * through TagClickListener kind 0, which works on the dialog's selectedTagsAdapter.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Tag;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.TagBinding;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class TagItemBinder extends SingleItemViewBinder {
   public final TagPickerDialog adapter4;

   public TagItemBinder(TagPickerDialog dialog) {
      super(R.layout.rv_item_tag_custom);
      adapter4 = dialog;
   }

   @Override
   public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      BindingViewHolder bindingHolder = (BindingViewHolder)holder;
      Tag tag = (Tag)item;
      CommonUtils.checkParameterNotNull(bindingHolder, "holder");
      CommonUtils.checkParameterNotNull(tag, "item");
      TagBinding binding = (TagBinding)bindingHolder.binding;
      binding.setTag2(tag);
      // The position is captured at bind time; on click the listener reads whatever entry sits at
      // that index in selectedTagsAdapter.
      int position = bindingHolder.getBindingAdapterPosition();
      binding.container.setOnClickListener(new TagClickListener(adapter4, position, tag, 0));
   }
}
