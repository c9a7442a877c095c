/*
 * Binds a selected-tag row in AddStudentActivity's tag list. It sets the Tag on the binding,
 * colors the row's layout by tag type, and sets a click handler built with kind 6, this delegate
 * and the activity. The row layout is fixed in the constructor.
 */
package app.binding2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Tag;
import com.pelnenia.mj.ui.AddStudentActivity;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.TagBaseBinding;
import util.CommonUtils;

public final class TagDelegate extends SingleItemViewBinder {
    public final AddStudentActivity activity;

    public TagDelegate(AddStudentActivity addStudentActivity) {
        super(R.layout.rv_item_tag_selected);

        activity = addStudentActivity;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Tag tag = (Tag) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(tag, "item");

        TagBaseBinding tagBaseBinding = (TagBaseBinding) bindingViewHolder.binding;

        tagBaseBinding.setTag4(tag);

        String format = "tag label name is : " + tag.getLabel() + ", tag type is : " + tag.getType();
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(format);
            // Logged at warning level, and only when CommonUtils.enabled is set.
            Log.w("ManJi", format);
        }

        int type = tag.getType();
        int res = R.drawable.tag_default_bg;

        // Type 1 selects tag_positive_bg and 2 selects tag_negative_bg; any other type keeps
        // tag_default_bg.
        if (type == 1) res = R.drawable.tag_positive_bg;
        else if (type == 2) res = R.drawable.tag_negative_bg;

        tagBaseBinding.mLayout.setBackgroundResource(res);
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        tagBaseBinding.mLayout.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(6, TagDelegate.this, activity));
        tagBaseBinding.executePendingBindings();
    }
}
