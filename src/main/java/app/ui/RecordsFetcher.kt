/*
 * Suspend block that fetches the current user's records from startTime to endTime for one page,
 * with the other filter arguments fixed at 0 and an empty string, returning the raw API result.
 */
package app.ui

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiMethod
import kotlin.coroutines.Continuation

class RecordsFetcher(
    val startTime: Long,
    val endTime: Long,
    val page: Int,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = AppHelper.getApiConfig().getApiMethod()
        val uid = AppContextUtil.getUid()
        return apiMethod.getRecords(uid, 0, "", 0, startTime, endTime, page)
    }
}
