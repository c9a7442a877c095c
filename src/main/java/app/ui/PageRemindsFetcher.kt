/*
 * Suspend block that fetches the current user's reminds for one page through the configured API
 * and returns the raw result.
 */
package app.ui

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiMethod
import kotlin.coroutines.Continuation

class PageRemindsFetcher(
    val page: Int,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = AppHelper.getApiConfig().getApiMethod()
        val uid = AppContextUtil.getUid()
        return apiMethod.getReminds(uid, 0, page)
    }
}
