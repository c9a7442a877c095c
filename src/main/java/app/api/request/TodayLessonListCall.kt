/*
 * Fetches today's lesson records for the current uid and dayInSemester when invoked, always
 * passing 0 and 30 as todayLessonList's last two arguments.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Record
import kotlin.coroutines.Continuation

class TodayLessonListCall(val dayInSemester: Int, completion: Continuation<*>?) : suspend () -> ApiResult<List<Record>> {
    override suspend fun invoke(): ApiResult<List<Record>> =
        AppHelper.getApiConfig().getApiMethod().todayLessonList(AppContextUtil.getUid(), dayInSemester, 0, 30)
}
