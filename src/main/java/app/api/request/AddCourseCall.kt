/*
 * Wraps one add-course request as a suspending no-argument function; each invoke sends the name,
 * the uid read at that moment, and startDate.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Course
import kotlin.coroutines.Continuation

class AddCourseCall(val name: String, val startDate: Int, completion: Continuation<*>?) : suspend () -> ApiResult<Course> {
    override suspend fun invoke(): ApiResult<Course> =
        AppHelper.getApiConfig().getApiMethod().addCourse(name, AppContextUtil.getUid(), startDate)
}
