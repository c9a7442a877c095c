/*
 * Binds CourseRecordData rows to the item_my_remind_empty layout, whose binding holds only an
 * AddCourseRemindState built around the RemindFragment2 listener. The item is null-checked, but
 * its type and record are never read, so every row of this kind looks the same.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;

import app.binding.BindingViewHolder;
import app.databinding.AddCourseRemindBaseBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;

public final class CourseRecordDataAdapter extends ItemDelegate {
    public final RemindFragment2 listener;

    public CourseRecordDataAdapter(RemindFragment2 courseRecordClickListener) {
        this.listener = courseRecordClickListener;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull((CourseRecordData) obj, "item");
        ((AddCourseRemindBaseBinding) bindingViewHolder.binding).setRemindState(new AddCourseRemindState(this.listener));
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        AddCourseRemindBaseBinding addCourseRemindBaseBinding = (AddCourseRemindBaseBinding) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_my_remind_empty, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(addCourseRemindBaseBinding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(addCourseRemindBaseBinding);
    }
}
