/*
 * Click handler that toggles one tag's selection in a TagPickerDialog. kind picks the list: 0 the
 * selected tags adapter, 1 the recommended one, any other value the suggested one. Each click
 * reads the bound tag's current state, flips the adapter entry at the stored position, reports it
 * to the dialog through addTag or removeTag, then redraws only that row.
 */
package app.dialog;

import android.view.View;

import com.pelnenia.mj.model.Tag;

import app.multitype.DelegateAdapter;
import util.CommonUtils;

public final class TagClickListener implements View.OnClickListener {
   public final TagPickerDialog adapter3;
   public final int position;
   public final Tag item;
   /**
    * Set by the binder that creates the listener: TagItemBinder passes 0 and TagChipBinder passes
    * 1.
    */
   public final int kind;

   public TagClickListener(TagPickerDialog dialog, int position, Tag item, int kind) {
      this.kind = kind;
      this.adapter3 = dialog;
      this.position = position;
      this.item = item;
   }

   public final void onClick(View view) {
      int kind = this.kind;
      int position = this.position;
      Tag item = this.item;
      TagPickerDialog dialog = this.adapter3;
      switch(kind) {
         case 0: {
            CommonUtils.checkParameterNotNull(dialog, "this$0");
            CommonUtils.checkParameterNotNull(item, "$item");
            DelegateAdapter tagsAdapter = dialog.selectedTagsAdapter;
            Object entry = tagsAdapter.items.get(position);
            // An entry that is not a Tag is left alone and its row is not refreshed.
            if (entry instanceof Tag) {
               // The test reads the bound item while the change goes to the entry at position;
               // both are the same tag as long as the list has not shifted since binding. Example:
               // an unselected tag gets selected 1 and is added; a second click finds 1, sets 0
               // and removes it.
               if (item.isSelected() == 0) {
                  Tag tag = (Tag)entry;
                  tag.setSelected(1);
                  TagPickerDialog.addTag(dialog, tag);
               } else {
                  Tag tag = (Tag)entry;
                  tag.setSelected(0);
                  TagPickerDialog.removeTag(dialog, tag);
               }

               // Only this row is redrawn, so its layout picks up the new selected state without
               // rebinding the rest.
               tagsAdapter.notifyItemChanged(position);
            }
            return;
         }
         case 1: {
            CommonUtils.checkParameterNotNull(dialog, "this$0");
            CommonUtils.checkParameterNotNull(item, "$item");
            DelegateAdapter tagsAdapter = dialog.recommendedTagsAdapter;
            Object entry = tagsAdapter.items.get(position);
            if (entry instanceof Tag) {
               if (item.isSelected() == 0) {
                  Tag tag = (Tag)entry;
                  tag.setSelected(1);
                  TagPickerDialog.addTag(dialog, tag);
               } else {
                  Tag tag = (Tag)entry;
                  tag.setSelected(0);
                  TagPickerDialog.removeTag(dialog, tag);
               }

               tagsAdapter.notifyItemChanged(position);
            }
            return;
         }
         default: {
            CommonUtils.checkParameterNotNull(dialog, "this$0");
            CommonUtils.checkParameterNotNull(item, "$item");
            DelegateAdapter tagsAdapter = dialog.suggestedTagsAdapter;
            Object entry = tagsAdapter.items.get(position);
            if (entry instanceof Tag) {
               if (item.isSelected() == 0) {
                  Tag tag = (Tag)entry;
                  tag.setSelected(1);
                  TagPickerDialog.addTag(dialog, tag);
               } else {
                  Tag tag = (Tag)entry;
                  tag.setSelected(0);
                  TagPickerDialog.removeTag(dialog, tag);
               }

               tagsAdapter.notifyItemChanged(position);
            }
            return;
         }
      }
   }
}
