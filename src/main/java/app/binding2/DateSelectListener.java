/*
 * Handles a week-and-time pick. It logs the choice when logging is on, appends a DateMode to the
 * activity's date list, and sets that list on the course if one exists. Then it has the list
 * adapter rebind its first item. Cancelling does nothing.
 */
package app.binding2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerFrameBaseBinding;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.AddCourseActivity;
import util.DimensionUtils;

public final class DateSelectListener implements WeekTimeSelectedListener {
    public final AddCourseActivity activity;

    public DateSelectListener(AddCourseActivity addCourseActivity) {
        this.activity = addCourseActivity;
    }

    @Override
    public final void onWeekTimeSelected(int selWeek, int selHour, int selMinute, String selStrWeek) {
        String message = "Selected value w: " + selWeek + "  " + selStrWeek + " , " + selHour + " : " + selMinute + " ";
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.i("ManJi", message);
        }
        // The time string is twoDigits(hour), a colon, then twoDigits(minute).
        String time = DimensionUtils.twoDigits(selHour) + ":" + DimensionUtils.twoDigits(selMinute);
        AddCourseActivity addCourseActivity = this.activity;
        // The label is the week text, a space, the time and a trailing space. Nothing checks for
        // repeats here; the row delegates drop them when they show the list.
        addCourseActivity.dateList.add(new DateMode(Integer.valueOf(selWeek), time, selStrWeek + " " + time + " "));
        Course course = addCourseActivity.course;
        if (course != null) {
            course.setMDateList(addCourseActivity.dateList);
        }
        RecyclerFrameBaseBinding binding = addCourseActivity.binding;
        // binding must be set before a pick arrives, or this check fails.
        CommonUtils.checkNotNullValue(binding);
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            // Only position 0 is rebound, and only when the list has an adapter.
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public final void onCancel() {
    }
}
