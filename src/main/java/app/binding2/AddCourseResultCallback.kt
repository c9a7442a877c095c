/*
 * Routes an activity result into AddCourseActivity: kind 0 handles a save flow, any other kind a
 * login flow.
 */
package app.binding2

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelnenia.mj.ui.AddCourseActivity

class AddCourseResultCallback(val activity: AddCourseActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		when (kind) {
			0 -> onSaveResult(result, this)
			else -> onLoginResult(result, this)
		}
	}
}

private fun onSaveResult(result: ActivityResult, callback: AddCourseResultCallback) {
	// Only RESULT_OK saves; a cancelled result leaves the screen as it was.
	if (result.resultCode == android.app.Activity.RESULT_OK) {
		callback.activity.saveCourse()
	}
}

private fun onLoginResult(result: ActivityResult, callback: AddCourseResultCallback) {
	// The result code is ignored here; a missing key yields the default empty string, which counts
	// as logged out.
	val userId = com.bumptech.glide.PreferenceUtils.get(callback.activity, "SP_USER_UID", "") as String
	// Leave the screen when the user is still not logged in
	if (TextUtils.isEmpty(userId)) {
		callback.activity.finish()
	}
}
