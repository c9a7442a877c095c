package app.binding2

import app.binding.AppContextUtil
import app.http.ApiClient

/**
 * Nothing is sent until the returned lambda runs; the uid is read then.
 */
fun deleteLesson(lessonId: String): suspend () -> Any? = {
    ApiClient.api.delLesson(AppContextUtil.getUid(), lessonId)
}
