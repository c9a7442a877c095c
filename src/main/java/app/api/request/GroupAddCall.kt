/*
 * Invoking it sends groupAdd with the current uid, the given userNo and a fixed third argument of
 * 0, returning a Group result.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Group
import kotlin.coroutines.Continuation

class GroupAddCall(val userNo: String, completion: Continuation<*>?) : suspend () -> ApiResult<Group> {
    override suspend fun invoke(): ApiResult<Group> =
        AppHelper.getApiConfig().getApiMethod().groupAdd(AppContextUtil.getUid(), userNo, 0)
}
