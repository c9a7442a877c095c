package app.binding2

import app.binding.AppContextUtil
import app.http.ApiClient

/**
 * Nothing is requested until the returned lambda runs; the uid is read then.
 */
fun loadLessonDetail(lessonId: String): suspend () -> Any? = {
    ApiClient.api.getLessonDetail(AppContextUtil.getUid(), lessonId, 0)
}
