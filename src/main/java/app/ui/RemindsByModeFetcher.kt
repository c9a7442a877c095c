/*
 * Suspend block that fetches the current user's reminds with summaryType. The page is read from
 * the view model when the block runs, not when it is built.
 */
package app.ui

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiMethod
import kotlin.coroutines.Continuation

class RemindsByModeFetcher(
    val viewModel: CourseListViewModel,
    val summaryType: Int,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = AppHelper.getApiConfig().getApiMethod()
        val uid = AppContextUtil.getUid()
        val page = viewModel.currentPage
        return apiMethod.getReminds(uid, page, summaryType)
    }
}
