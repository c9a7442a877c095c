package com.pelnenia.mj.viewmodel

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Group
import kotlin.coroutines.Continuation

/**
 * Sets the students of group gid to exactly the ids of sids (JSON array text) and returns the
 * group.
 */
class GroupStudentsRequest(val sids: String, val gid: Int, completion: Continuation<*>?) : suspend () -> ApiResult<Group> {
    override suspend fun invoke(): ApiResult<Group> =
        AppHelper.getApiConfig().getApiMethod().groupStudentOption(AppContextUtil.getUid(), gid, sids)
}
