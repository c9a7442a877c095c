/*
 * Binds one student tag row. It sets the Tag on its TagItemBinding, logs the label and type when
 * CommonUtils.enabled is set, and picks the root background by type.
 */
package app.binding2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Tag;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.TagItemBinding;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class StudentTagDelegate extends SingleItemViewBinder {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Tag tag = (Tag) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(tag, "item");
        TagItemBinding itemBinding = (TagItemBinding) bindingViewHolder.binding;

        itemBinding.setTagModel(tag);

        String format = "student tag label name is : " + tag.getLabel() + ", tag type is : " + tag.getType();
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(format);
            Log.i("ManJi", format);
        }

        int type = tag.getType();

        int res = R.drawable.student_tag_default_bg;

        // Type 1 gets the positive background and 2 the negative; any other value, such as 0 or 3,
        // keeps the default.
        if (type == 1) res = R.drawable.student_tag_positive_bg;
        else if (type == 2) res = R.drawable.student_tag_negative_bg;

        itemBinding.root.setBackgroundResource(res);
        // Forces the binding to apply now, so a recycled row shows this tag at once.
        itemBinding.executePendingBindings();
    }

    /**
     * The layout resource is passed straight to the base binder.
     */
    public StudentTagDelegate(int res) {
        super(res);
    }
}
