/*
 * Binds a CourseRecordData item to a text row in a delegate adapter. createBinding inflates the
 * row's data binding and wraps it in a holder, and bindViewHolder sets the text to the record's
 * name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.TextBindingBase;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class CourseNameAdapter extends ItemDelegate {

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CourseRecordData courseRecordData = (CourseRecordData) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(courseRecordData, "item");
        TextBindingBase textBindingBase = (TextBindingBase) bindingViewHolder.binding;
        textBindingBase.setText(courseRecordData.record.getName());
        // executePendingBindings applies the new text during this bind, not on a later frame, so a
        // recycled row does not briefly show the old name.
        textBindingBase.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        TextBindingBase binding = (TextBindingBase) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_my_remind_title,
                viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(binding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(binding);
    }
}
