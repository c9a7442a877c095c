/*
 * Suspending call for one page of the lesson list; invoke reads the current uid at that moment and
 * returns the API's Courses for page.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Course
import kotlin.coroutines.Continuation

class GetLessonListByIntCall(val page: Int, completion: Continuation<*>?) : suspend () -> ApiResult<List<Course>> {
    override suspend fun invoke(): ApiResult<List<Course>> =
        AppHelper.getApiConfig().getApiMethod().getLessonList(AppContextUtil.getUid(), page)
}
