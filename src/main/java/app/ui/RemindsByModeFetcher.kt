package app.ui

import app.binding.AppContextUtil
import com.umeng.commonsdk.a_2
import com.pelnenia.mj.http.ApiMethod

class RemindsByModeFetcher(
    val viewModel: CourseListViewModel,
    val summaryType: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = a_2.b(Unit)
        val uid = AppContextUtil.getUid()
        // The page is read from the view model when invoked, not when this object is built.
        val page = viewModel.currentPage
        return apiMethod.getReminds(uid, page, summaryType)
    }
}
