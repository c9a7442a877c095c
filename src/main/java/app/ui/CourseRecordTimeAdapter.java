/*
 * Shows a CourseRecord as a row of the item_time_mode_course layout in a multi-type list.
 * createBinding inflates the layout into a BindingViewHolder. bindViewHolder sets the record and a
 * CourseCallback built from the row's own Context, then forces the bindings to apply.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.CourseRecord;

import app.binding.BindingViewHolder;
import app.databinding.CourseItemBinding5;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import course.CourseCallback;

public final class CourseRecordTimeAdapter extends ItemDelegate {
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CourseRecord courseRecord = (CourseRecord) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(courseRecord, "item");
        CourseItemBinding5 courseItemBinding5 = (CourseItemBinding5) bindingViewHolder.binding;
        courseItemBinding5.setRecord(courseRecord);
        // The Context comes from the item view rather than being stored in the adapter, so this
        // delegate keeps no reference to any screen between binds.
        Context context = bindingViewHolder.itemView.getContext();
        CommonUtils.checkNotNullWithSuffix(context, "holder.itemView.context");
        // The callback is tagged with the fixed string "time_model", and a new one is made on each
        // bind.
        courseItemBinding5.setAuthor(new CourseCallback(context, "time_model"));
        // Applying the bindings immediately keeps a recycled row from showing the previous record.
        courseItemBinding5.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        int i = R.layout.item_time_mode_course;
        CourseItemBinding5 courseItemBinding5 = (CourseItemBinding5) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_time_mode_course, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(courseItemBinding5, "inflate(inflater, parent, false)");
        return new BindingViewHolder(courseItemBinding5);
    }
}
