/*
 * Binds CourseRecordData rows in a multi-type RecyclerView list to the item_course_records layout.
 * createBinding inflates the layout without attaching it and wraps it in a BindingViewHolder.
 * bindViewHolder then pushes the row's CourseRecord and a ValueWrapper around the RemindFragment2
 * listener into that binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.CourseRecord;

import app.binding.BindingViewHolder;
import app.databinding.CourseRecordBindingBase;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import app.binding2.ValueWrapper;

public final class CourseRecordAdapter2 extends ItemDelegate {
    public final RemindFragment2 listener;

    public CourseRecordAdapter2(RemindFragment2 courseRecordClickListener) {
        this.listener = courseRecordClickListener;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CourseRecordData courseRecordData = (CourseRecordData) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(courseRecordData, "item");
        // The holder's current adapter position is written into the record itself, so the record
        // carries the index it had at its last bind, and that index only changes when the row is
        // bound again.
        int bindingAdapterPosition = bindingViewHolder.getBindingAdapterPosition();
        CourseRecord courseRecord = courseRecordData.record;
        courseRecord.setPosition(bindingAdapterPosition);
        CourseRecordBindingBase courseRecordBindingBase = (CourseRecordBindingBase) bindingViewHolder.binding;
        courseRecordBindingBase.setRecord(courseRecord);
        // A new ValueWrapper is created on every bind, pairing the fragment with the constant 1.
        courseRecordBindingBase.setMember(new ValueWrapper(this.listener, 1));
        // Forces the bindings to apply now rather than on the next frame, so the recycled view
        // does not show the previous row's data.
        courseRecordBindingBase.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        CourseRecordBindingBase courseRecordBindingBase = (CourseRecordBindingBase) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_course_records, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(courseRecordBindingBase, "inflate(inflater, parent, false)");
        return new BindingViewHolder(courseRecordBindingBase);
    }
}
