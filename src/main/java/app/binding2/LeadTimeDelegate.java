/*
 * Binds the reminder row of the add-course screen. It wires the switch and the time picker to the
 * activity, selects 30 by default or else the course's positive lead time, and checks the switch
 * when isRemind is 1. When the course has no positive lead time, the picker's selection is written
 * to "lead_time" so the stored value matches the picker.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.TimePickerBinding2;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.pelnenia.mj.widget.datettimepicker.ui.TimeNumberPicker;
import listener.CheckedChangeHandler;
import com.pelnenia.mj.R;

public final class LeadTimeDelegate extends BaseItemViewBinder {
    public final TeacherAddCourseActivity activity;

    public LeadTimeDelegate(TeacherAddCourseActivity teacherAddCourseActivity) {
        super(R.layout.item_rv_course_other);
        this.activity = teacherAddCourseActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder53, Object item) {
        BindingViewHolder holder = (BindingViewHolder) holder53;
        ListItem listItem = (ListItem) item;
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        TimePickerBinding2 timePickerBinding2 = (TimePickerBinding2) holder.viewBinding;
        TeacherAddCourseActivity activity = this.activity;
        timePickerBinding2.switchButton.setOnCheckedChangeListener(new CheckedChangeHandler(4, timePickerBinding2, activity));
        TimeNumberPicker timePicker = timePickerBinding2.timePicker;
        // 30 is selected first, so the picker has a value when the course's lead time is 0 or
        // less.
        timePicker.selectTime(30);
        timePicker.listener = new CourseActionHandler(activity, 1);
        Course course = activity.course;
        if (course != null) {
            int leadTime = course.getLeadTime();
            if (leadTime > 0) {
                timePicker.selectTime(leadTime);
            }
        }
        Course course2 = activity.course;
        Integer num = null;
        if (course2 != null) {
            num = Integer.valueOf(course2.getLeadTime());
        }
        // activity.course must be non-null here. Without a course, num stays null and this check
        // fails before isRemind is read.
        CommonUtils.checkNotNullValue(num);
        timePickerBinding2.switchButton.setChecked(course2.isRemind() == 1);
        // For example, lead time 0 keeps the picker on the 30 selected above and stores that
        // selection. Lead time 45 selects 45 and stores nothing.
        if (num.intValue() <= 0) {
            activity.updateCourseField(timePicker.getSelectedTime(), "lead_time");
        }
    }
}
