/*
 * Writes text confirmed in an input dialog into one student row and into the student model. Kind 0
 * sets the row's subtitle and the channel property; any other kind sets the title and the comment
 * property. Cancelling changes nothing.
 */
package app.binding2

import app.binding.BindingViewHolder
import app.databinding.CourseListBaseBinding
import app.dialog.InputCallback
import com.pelnenia.mj.ui.AddStudentActivity

class StudentFieldListener(val kind: Int, val holder: BindingViewHolder<*>, val activity: AddStudentActivity) : InputCallback {
	override fun onConfirm(text: String?) {
		when (kind) {
			0 -> onMobileEntered(text, holder, activity)
			else -> onCountryCodeEntered(text, holder, activity)
		}
	}

	override fun onCancel() {}
}

private fun onMobileEntered(text: String?, holder: BindingViewHolder<*>, activity: AddStudentActivity) {
	(holder.binding as CourseListBaseBinding).mSubtitleText.setText(text)
	activity.student.updateProps(channel = text)
}

private fun onCountryCodeEntered(text: String?, holder: BindingViewHolder<*>, activity: AddStudentActivity) {
	(holder.binding as CourseListBaseBinding).mTitleText.setText(text)
	activity.student.updateProps(comment = text)
}
