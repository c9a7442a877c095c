/*
 * Binds a Tag into the rv_item_tag_negative item layout and makes its container toggle that tag
 * through TagClickListener kind 1, which works on the dialog's recommendedTagsAdapter.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Tag;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.TagBinding2;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class TagChipBinder extends SingleItemViewBinder {
   public final TagPickerDialog adapter5;

   public TagChipBinder(TagPickerDialog dialog) {
      super(R.layout.rv_item_tag_negative);
      adapter5 = dialog;
   }

   @Override
   public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      BindingViewHolder bindingHolder = (BindingViewHolder)holder;
      Tag tag = (Tag)item;
      CommonUtils.checkParameterNotNull(bindingHolder, "holder");
      CommonUtils.checkParameterNotNull(tag, "item");
      TagBinding2 binding = (TagBinding2)bindingHolder.binding;
      binding.setTag3(tag);
      // The position is captured at bind time; on click the listener reads whatever entry sits at
      // that index in recommendedTagsAdapter.
      int position = bindingHolder.getBindingAdapterPosition();
      binding.container.setOnClickListener(new TagClickListener(adapter5, position, tag, 1));
   }
}
