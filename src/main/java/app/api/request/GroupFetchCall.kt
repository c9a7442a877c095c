/*
 * A suspend function object. Each invoke reads the current uid and returns the API's group-list
 * result unchanged, for a coroutine launcher to await.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Group
import kotlin.coroutines.Continuation

/**
 * Lists all groups of the current user.
 */
class GroupFetchCall(arity: Int, completion: Continuation<*>?) : suspend () -> ApiResult<List<Group>> {
    override suspend fun invoke(): ApiResult<List<Group>> =
        AppHelper.getApiConfig().getApiMethod().getGroupList(AppContextUtil.getUid())
}
