/*
 * Binds a CourseRecordData item to a remind-course row. createBinding inflates the row binding.
 * bindViewHolder gives the row a listener tied to RemindFragment2, stamps the record with its
 * adapter position and sets the record on the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.CourseRecordBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;

import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.R;

public final class CourseRecordAdapter extends ItemDelegate {
    public final RemindFragment2 owner;

    public CourseRecordAdapter(RemindFragment2 remindFragment2) {
        this.owner = remindFragment2;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CourseRecordData courseRecordData = (CourseRecordData) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(courseRecordData, "item");
        CourseRecordBinding courseRecordBinding = (CourseRecordBinding) bindingViewHolder.binding;
        // A new listener is made on every bind, each holding the owning fragment.
        courseRecordBinding.setListener(new AddCourseRemindState(this.owner));
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the position cannot
        // be resolved, and that value is then stored in the record.
        int bindingAdapterPosition = bindingViewHolder.getBindingAdapterPosition();
        CourseRecord courseRecord = courseRecordData.record;
        // The position is set before setCourseRecord, so the binding sees the updated position
        // when it reads the record.
        courseRecord.setPosition(bindingAdapterPosition);
        courseRecordBinding.setCourseRecord(courseRecord);
        courseRecordBinding.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        CourseRecordBinding binding = (CourseRecordBinding) ViewDataBindingAccess.inflateInternal(layoutInflater,
                R.layout.item_wait_remind_course, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(binding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(binding);
    }
}
