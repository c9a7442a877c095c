package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import kotlin.coroutines.Continuation

/**
 * Deletes the student with this id under the current user's uid.
 */
class StudentDocCall(val studentId: String, completion: Continuation<*>?) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> =
        AppHelper.getApiConfig().getApiMethod().studentDel(AppContextUtil.getUid(), studentId)
}
