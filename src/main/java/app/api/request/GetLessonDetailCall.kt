/*
 * Invoking this suspending function fetches one page of lesson detail, returned as a Course, for
 * the current uid, the nullable openLessonNo and page.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Course
import kotlin.coroutines.Continuation

class GetLessonDetailCall(val openLessonNo: String?, val page: Int, completion: Continuation<*>?) : suspend () -> ApiResult<Course> {
    override suspend fun invoke(): ApiResult<Course> =
        AppHelper.getApiConfig().getApiMethod().getLessonDetail(AppContextUtil.getUid(), openLessonNo, page)
}
