/*
 * Handles activity results for TeacherAddCourseActivity: kind 0 saves on RESULT_OK, and any other
 * kind checks the stored user id after a login flow and announces the outcome through
 * AppHelper.postEvent.
 */
package app.binding2

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.bridge.AppHelper
import com.pelnenia.mj.bus.event.LoginEvent
import com.pelnenia.mj.ui.TeacherAddCourseActivity

class TeacherAddCourseResultCallback(val activity: TeacherAddCourseActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		when (kind) {
			0 -> onSaveResult(result, this)
			else -> onLoginResult(result, this)
		}
	}
}

private fun onSaveResult(result: ActivityResult, callback: TeacherAddCourseResultCallback) {
    if (result.resultCode == android.app.Activity.RESULT_OK) {
        callback.activity.save()
    }
}

private fun onLoginResult(result: ActivityResult, callback: TeacherAddCourseResultCallback) {
    val userId = com.bumptech.glide.PreferenceUtils.get(callback.activity, "SP_USER_UID", "") as String
    // An empty or missing id posts LoginEvent(2) and closes the screen; any other id posts
    // LoginEvent(1) and keeps it open. The result code is not consulted.
    if (TextUtils.isEmpty(userId)) {
        val logoutEvent = LoginEvent(2)
        AppHelper.postEvent(logoutEvent)
        callback.activity.finish()
    } else {
        val loginSuccessEvent = LoginEvent(1)
        AppHelper.postEvent(loginSuccessEvent)
    }
}
