/*
 * Suspending call that sends groupDel for the current uid and the given tagNo and returns an
 * untyped ApiResult.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import kotlin.coroutines.Continuation

class GroupDelCall(val tagNo: String, completion: Continuation<*>?) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> =
        AppHelper.getApiConfig().getApiMethod().groupDel(AppContextUtil.getUid(), tagNo)
}
