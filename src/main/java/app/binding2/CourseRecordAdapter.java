/*
 * Binds rows on the course records screen. createBinding inflates one data-binding layout per row,
 * and bindViewHolder fills it with a CourseRecord and a new ValueWrapper around the activity.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.CourseRecordsActivity;

import app.binding.BindingViewHolder;
import app.databinding.CourseRecordBindingBase;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class CourseRecordAdapter extends ItemDelegate {
    public final CourseRecordsActivity activity;

    public CourseRecordAdapter(CourseRecordsActivity courseRecordsActivity) {
        this.activity = courseRecordsActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        CourseRecord item = (CourseRecord) obj;
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(item, "item");
        // Stores the row's current adapter position in the record. RecyclerView reports
        // NO_POSITION (-1) while the row is waiting on an adapter update.
        item.setPosition(holder.getBindingAdapterPosition());
        CourseRecordBindingBase courseRecordBindingBase = (CourseRecordBindingBase) holder.viewBinding;
        courseRecordBindingBase.setRecord(item);
        courseRecordBindingBase.setMember(new ValueWrapper(this.activity, 0));
        // Applies the new variables immediately instead of on the next frame, so the row's views
        // match this record before RecyclerView measures it.
        courseRecordBindingBase.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself. The parent is
        // passed only for layout parameters.
        CourseRecordBindingBase courseRecordBindingBase = (CourseRecordBindingBase) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_course_records, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(courseRecordBindingBase, "inflate(inflater, parent, false)");
        return new BindingViewHolder(courseRecordBindingBase);
    }
}
