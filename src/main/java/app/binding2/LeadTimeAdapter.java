/*
 * Binds the reminder row of the add-course screen: a switch plus a time picker. The picker's
 * selection is written to the activity's lead_time field through CourseActionHandler type 0, while
 * createBinding seeds is_remind from the current course.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.widget.datettimepicker.ui.TimeNumberPicker;

import app.binding.BindingViewHolder;
import app.databinding.TimePickerBinding2;
import listener.CheckedChangeHandler;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class LeadTimeAdapter extends ItemDelegate {
    public final AddCourseActivity activity;

    public LeadTimeAdapter(AddCourseActivity addCourseActivity) {
        this.activity = addCourseActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        CourseItemType item = (CourseItemType) obj;
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(item, "item");
        ViewBinding viewBinding = holder.viewBinding;
        TimePickerBinding2 timePickerBinding2 = viewBinding instanceof TimePickerBinding2 ? (TimePickerBinding2) viewBinding : null;
        if (timePickerBinding2 != null) {
            AddCourseActivity addCourseActivity = this.activity;
            // The listener is attached before setChecked below, so restoring the stored state can
            // also reach CheckedChangeHandler when the checked state changes.
            timePickerBinding2.switchButton.setOnCheckedChangeListener(new CheckedChangeHandler(1, timePickerBinding2, addCourseActivity));
            TimeNumberPicker timePicker = timePickerBinding2.timePicker;
            // 30 is the fallback selection, and it is kept when the course has no positive lead
            // time.
            timePicker.selectTime(30);
            timePicker.listener = new CourseActionHandler(addCourseActivity, 0);
            Course course = addCourseActivity.course;
            if (course != null) {
                int leadTime = course.getLeadTime();
                if (leadTime > 0) {
                    timePicker.selectTime(leadTime);
                }
            }
            Course course2 = addCourseActivity.course;
            Integer leadTime2 = course2 != null ? Integer.valueOf(course2.getLeadTime()) : null;
            // From here on the course must be set. course2.isRemind() dereferences it, so a null
            // course ends in a NullPointerException.
            CommonUtils.checkNotNullValue(leadTime2);
            // The switch is on only when isRemind is exactly 1.
            timePickerBinding2.switchButton.setChecked(course2.isRemind() == 1);
            // Example: a course with lead time 0 keeps the picker at 30 and stores 30 as
            // lead_time. A course with 45 shows 45 and stores nothing here.
            if (leadTime2.intValue() <= 0) {
                addCourseActivity.setField(Integer.valueOf(timePicker.getSelectedTime()), "lead_time");
            }
        }
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        TimePickerBinding2 timePickerBinding2 = (TimePickerBinding2) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_rv_course_other, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(timePickerBinding2, "inflate(inflater, parent, false)");
        // is_remind keeps the course's stored value when a row view is created; 1 only when no course is set.
        Course course = this.activity.course;
        Integer isRemind = course != null ? course.isRemind() : 1;
        this.activity.setField(isRemind, "is_remind");
        return new BindingViewHolder(timePickerBinding2);
    }
}
