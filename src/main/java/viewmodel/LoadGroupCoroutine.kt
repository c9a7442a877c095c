/*
 * Wraps the group-info request for one group as a suspend function whose result is the group
 * inside ApiResult.
 */
package viewmodel

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Group
import kotlin.coroutines.Continuation

/**
 * One group with its students.
 */
class LoadGroupCoroutine(val gid: String, completion: Continuation<*>?) : suspend () -> ApiResult<Group> {
    /**
     * The uid is read when the call runs, not when this object is built.
     */
    override suspend fun invoke(): ApiResult<Group> =
        AppHelper.getApiConfig().getApiMethod().groupInfo(AppContextUtil.getUid(), gid)
}
