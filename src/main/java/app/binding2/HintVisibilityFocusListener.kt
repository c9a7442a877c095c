/*
 * Shows or hides a hint label as an edit field gains or loses focus, or hides the keyboard for a
 * group of date inputs; kind picks which, and target is cast to the label or to the array of
 * inputs.
 */
package app.binding2

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

class HintVisibilityFocusListener(val target: Any?, val kind: Int) : View.OnFocusChangeListener {
	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		when (kind) {
			0 -> onCourseFocusChange(view, hasFocus, target as AppCompatTextView)
			1 -> onTeacherCourseFocusChange(view, hasFocus, target as AppCompatTextView)
			else -> onDateInputFocusChange(view, hasFocus, target as Array<EditText>)
		}
	}
}

private fun onCourseFocusChange(view: View?, hasFocus: Boolean, hint: AppCompatTextView) {
	// The hint stays visible while the field is focused or holds text; it is gone only when the
	// field is unfocused and empty, so leaving a field that holds "ab" keeps it.
	if (hasFocus) {
		hint.setVisibility(View.VISIBLE)
	} else {
		val length = (view as AppCompatEditText).text?.length
		if (length!! > 0) {
			hint.setVisibility(View.VISIBLE)
		} else {
			hint.setVisibility(View.GONE)
		}
	}
}

private fun onTeacherCourseFocusChange(view: View?, hasFocus: Boolean, hint: AppCompatTextView) {
	// Same rule as kind 0.
	if (hasFocus) {
		hint.setVisibility(View.VISIBLE)
	} else {
		val length = (view as AppCompatEditText).text?.length
		if (length!! > 0) {
			hint.setVisibility(View.VISIBLE)
		} else {
			hint.setVisibility(View.GONE)
		}
	}
}

private fun onDateInputFocusChange(v: View?, hasFocus: Boolean, editTexts: Array<EditText>) {
	// Material's date-input focus listener: the keyboard is hidden once none of the inputs has focus.
	if (editTexts.any { it.hasFocus() }) return
	if (v != null) app.binding.ViewUtils.hideKeyboard(v)
}
