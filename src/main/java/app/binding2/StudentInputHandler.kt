/*
 * Receives a string for AddStudentActivity: kind 0 treats it as the entered name and stores it on
 * the student, while any other kind posts AddStudentEvent(2) and shows the string as a toast.
 */
package app.binding2

import android.util.Log
import app.bridge.AppHelper
import com.pelnenia.mj.BuildConfig
import com.pelnenia.mj.bus.event.AddStudentEvent
import com.pelnenia.mj.ui.AddStudentActivity

class StudentInputHandler(val activity: AddStudentActivity, val kind: Int) : (String) -> Unit {
	override fun invoke(text: String) {
		when (kind) {
			0 -> onNameEntered(text, this)
			else -> onStudentAdded(text, this)
		}
	}
}

private fun onNameEntered(text: String, handler: StudentInputHandler) {
	val msg = "填写姓名为：： " + text
	if (BuildConfig.DEBUG) {
		Log.d("ManJi", msg)
	}
	handler.activity.student.updateProps(name = text)
}

private fun onStudentAdded(text: String, handler: StudentInputHandler) {
	AppHelper.postEvent(AddStudentEvent(2))
	app.binding.AppHelper.showToast(handler.activity, text)
}
