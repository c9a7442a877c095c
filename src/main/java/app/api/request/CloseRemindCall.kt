/*
 * Suspending call that, when invoked, passes the current uid and openMsgNo to the API's
 * closeRemind and returns its untyped result.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import kotlin.coroutines.Continuation

class CloseRemindCall(val openMsgNo: String, completion: Continuation<*>?) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> =
        AppHelper.getApiConfig().getApiMethod().closeRemind(AppContextUtil.getUid(), openMsgNo)
}
