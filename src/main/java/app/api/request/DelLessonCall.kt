/*
 * Invoking it calls the API's delLesson with the current uid and openLessonNo; a null openLessonNo
 * is passed through as is.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import kotlin.coroutines.Continuation

class DelLessonCall(val openLessonNo: String?, completion: Continuation<*>?) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> =
        AppHelper.getApiConfig().getApiMethod().delLesson(AppContextUtil.getUid(), openLessonNo)
}
