package viewmodel

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Group
import kotlin.coroutines.Continuation

/**
 * Renames the group gid (groupadd with a gid above 0 updates instead of creating).
 */
class GroupUpdateRequest(val name: String, val gid: Int, completion: Continuation<*>?) : suspend () -> ApiResult<Group> {
    override suspend fun invoke(): ApiResult<Group> =
        AppHelper.getApiConfig().getApiMethod().groupAdd(AppContextUtil.getUid(), name, gid)
}
