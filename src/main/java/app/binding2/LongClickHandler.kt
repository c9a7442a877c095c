/*
 * Long-press handlers chosen by kind: 0 fills the schedule of AddCourseActivity, 1 empties the
 * InputDialog's text, and any other kind forwards a circle-menu button press to the progress view.
 * Each returns true, so the long press is consumed and no normal click follows.
 */
package app.binding2

import android.view.View
import app.dialog.InputDialog
import com.pelnenia.mj.model.DateMode
import com.pelnenia.mj.ui.AddCourseActivity
import com.pelnenia.mj.widget.circlemenu.CircleMenuButton
import app.progress.anim.ProgressController
import app.progress.anim.ProgressView

class LongClickHandler(val target: Any, val kind: Int) : View.OnLongClickListener {
	override fun onLongClick(view: View?): Boolean {
		return when (kind) {
			0 -> fillAllWeekDays(view, target as AddCourseActivity)
			1 -> clearInput(view, target as InputDialog)
			else -> dispatchMenuClick(view, target as ProgressController)
		}
	}
}

// Replaces the schedule with every week day at 23:59
private fun fillAllWeekDays(view: View?, activity: AddCourseActivity): Boolean {
	// The list is cleared first, so the result is exactly seven entries with week values 1 through
	// 7, whatever was there before.
	activity.dateList.clear()
	val first = activity.dateList
	first.add(DateMode(1, "23:59", "周日 23:59 "))
	val second = activity.dateList
	second.add(DateMode(2, "23:59", "周一 23:59 "))
	val third = activity.dateList
	third.add(DateMode(3, "23:59", "周二 23:59 "))
	val fourth = activity.dateList
	fourth.add(DateMode(4, "23:59", "周三 23:59 "))
	val fifth = activity.dateList
	fifth.add(DateMode(5, "23:59", "周四 23:59 "))
	val sixth = activity.dateList
	sixth.add(DateMode(6, "23:59", "周五 23:59 "))
	val seventh = activity.dateList
	seventh.add(DateMode(7, "23:59", "周六 23:59 "))
	val optCourse = activity.course
	if (optCourse != null) {
		optCourse.mDateList = activity.dateList
	}
	val adapter = activity.binding!!.recyclerView.getAdapter()
	if (adapter != null) {
		// Only the first row is refreshed.
		adapter.notifyItemChanged(0)
	}
	return true
}

private fun clearInput(v: View?, dialog: InputDialog): Boolean {
    val editText = dialog.binding!!.editText
    editText.setText("")
    return true
}

private fun dispatchMenuClick(v: View?, controller: ProgressController): Boolean {
    val clickedButton = v as CircleMenuButton
    // Index is the button's position in controller.buttons, or -1 if it is not there; onItemClick
    // is called only when it is set.
    val index = controller.buttons.indexOf(clickedButton)
    val view = controller.progressView as ProgressView
    view.onItemClick?.invoke(index)
    return true
}
