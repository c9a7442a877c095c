/*
 * Adapts the date-time and week-time pickers' callbacks to three kinds of host, chosen by kind: 0
 * for the course and remind activities, 1 for DatePickerDialogFragment, anything else for
 * DateTimeDialog. The host is cast on every call, so a kind that does not match the host's real
 * class fails with ClassCastException. Kind 0 changes activity state. The other kinds pass the
 * value on to the listener their dialog holds, and on the week-time path they also close the
 * dialog.
 */
package app.binding2

import android.util.Log
import android.view.View
import app.dialog.DatePickerDialogFragment
import app.picker.DateTimeDialog
import util.DimensionUtils
import com.pelnenia.mj.BuildConfig
import app.binding.ListItem as AdapterData
import com.pelnenia.mj.model.DateMode
import com.pelnenia.mj.ui.EditRemindActivity
import com.pelnenia.mj.ui.TeacherAddCourseActivity
import com.pelnenia.mj.widget.datettimepicker.utils.OnDateTimeSelectedListener
import java.util.Calendar

class DateTimeSelectionListener(val host: View.OnCreateContextMenuListener, val kind: Int) :
	OnDateTimeSelectedListener, WeekTimeSelectedListener {

	override fun onWeekTimeSelected(week: Int, hour: Int, minute: Int, desc: String?) {
		when (kind) {
			0 -> onCourseWeekTime(week, hour, minute, desc, host as TeacherAddCourseActivity)
			1 -> onPickerWeekTime(week, hour, minute, desc, host as DatePickerDialogFragment)
			else -> onDialogWeekTime(week, hour, minute, desc, host as DateTimeDialog)
		}
	}

	override fun onCancel() {
		when (kind) {
			// Kind 0 has no dialog to close, so cancelling is ignored.
			0 -> {}
			1 -> (host as DatePickerDialogFragment).dismissAllowingStateLoss()
			else -> (host as DateTimeDialog).dismiss()
		}
	}

	override fun onDateTimeSelected(selectedDateTime: Calendar) {
		when (kind) {
			0 -> onRemindDateTime(selectedDateTime, host as EditRemindActivity)
			1 -> onPickerDateTime(selectedDateTime, host as DatePickerDialogFragment)
			else -> onDialogDateTime(selectedDateTime, host as DateTimeDialog)
		}
	}
}

private fun onCourseWeekTime(week: Int, hour: Int, minute: Int, desc: String?, activity: TeacherAddCourseActivity) {
	val weekTimeStr = DimensionUtils.twoDigits(hour) + ":" + DimensionUtils.twoDigits(minute)

	val msg = "Selected value w: " + week + "  time:" + weekTimeStr + " , desc: " + desc + " " + weekTimeStr
	if (BuildConfig.DEBUG) {
		Log.i("ManJi", msg)
	}
	val adapter = activity.adapter
	// Add the time only once per week day
	if (activity.dateModes.none { it.week == week && it.time == weekTimeStr }) {
		activity.dateModes.add(DateMode(week, weekTimeStr, desc + " " + weekTimeStr + " "))
	}
	val course = activity.course
	if (course != null) {
		course.mDateList = activity.dateModes
	}

	// A failing cast or lookup is logged and swallowed, so the selection already stored in
	// dateModes is kept.
	try {
		val itemList = adapter.items as MutableList<AdapterData>
		// Finds the first row whose type is 1 and refreshes only that row; for example, types [0,
		// 0, 1, 1] give position 2. With no such row, position stays -1 and nothing is notified.
		var index = 0
		var position = -1
		val iterator = itemList.iterator()
		while (true) {
			if (!iterator.hasNext()) {
				break
			}
			val item = iterator.next()
			if (item.type == 1) {
				position = index
				break
			} else {
				index = index + 1
			}
		}
		if (position >= 0) {
			adapter.notifyItemChanged(position)
		}
	} catch (e: Throwable) {
		e.printStackTrace()
		Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.message)
		e.printStackTrace()
	}
}

private fun onPickerWeekTime(week: Int, hour: Int, minute: Int, desc: String?, picker: DatePickerDialogFragment) {
	val msg = "week: " + week + "  " + desc + " , hour: " + hour + " , minute: " + minute
	Log.d("devlog", msg)
	// Only logs and closes; no listener is told of the week time.
	picker.dismissAllowingStateLoss()
}

private fun onDialogWeekTime(week: Int, hour: Int, minute: Int, desc: String?, dialog: DateTimeDialog) {
	val msg = "week: " + week + "  " + desc + " , hour: " + hour + " , minute: " + minute
	if (BuildConfig.DEBUG) {
		Log.i("ManJi", msg)
	}
	val listener = dialog.weekTimeListener
	// The dialog's listener runs before dismiss, and a null listener just skips forwarding.
	if (listener != null) {
		listener.onWeekTimeSelected(week, hour, minute, desc)
	}
	dialog.dismiss()
}

private fun onRemindDateTime(selectedDateTime: Calendar, activity: EditRemindActivity) {
	Log.d("devlog", "onDateTimeSelected " + selectedDateTime.timeInMillis)
	val dateStr = com.bumptech.glide.e_2.remindTimeText(selectedDateTime)
	if (BuildConfig.DEBUG) {
		Log.e("ManJi", dateStr)
	}
	// Seconds, by integer division: 100999 ms gives 100. The comparison below uses the stored
	// value before the next step overwrites it, so stickVal is true when there is no record or the
	// time changed; for example, stored 100 and new 100 give false.
	val newValue = selectedDateTime.timeInMillis / 1000
	val remindCourse = activity.courseRecord
	// Remember whether the remind time differs from the stored one
	activity.stickVal = !(remindCourse != null && newValue == remindCourse.remindTimeStamp)
	val record = activity.courseRecord
	if (record != null) {
		record.remindTimeStamp = selectedDateTime.timeInMillis / 1000
	}
	val titleBinding = activity.getMBinding()
	val timeStr = com.bumptech.glide.e_2.remindTimeText(selectedDateTime)
	titleBinding.titleText.setText(timeStr)
}

private fun onPickerDateTime(selectedDateTime: Calendar, picker: DatePickerDialogFragment) {
	Log.d("devlog", selectedDateTime.toString())
	val callback = picker.listener
	// Forwards without dismissing the picker, unlike the week-time path.
	if (callback != null) {
		callback.onDateTimeSelected(selectedDateTime)
	}
}

private fun onDialogDateTime(selectedDateTime: Calendar, dialog: DateTimeDialog) {
	val listener = dialog.dateTimeSelectedListener
	if (listener != null) {
		listener.onDateTimeSelected(selectedDateTime)
	}
}
