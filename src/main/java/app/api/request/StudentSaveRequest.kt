package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import kotlin.coroutines.Continuation

/**
 * Creates (student_id 0) or updates the student given as JSON text.
 */
class StudentSaveRequest(val info: String, completion: Continuation<*>?) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> =
        AppHelper.getApiConfig().getApiMethod().addStudent(AppContextUtil.getUid(), info)
}
