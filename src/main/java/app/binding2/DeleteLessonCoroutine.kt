package app.binding2

import app.binding.AppContextUtil
import app.bridge.AppHelper
import kotlin.coroutines.Continuation

/**
 * Nothing is sent until the returned lambda runs; the uid is read then.
 */
fun deleteLesson(lessonId: String): suspend () -> Any? = {
    AppHelper.getApiConfig().getApiMethod().delLesson(AppContextUtil.getUid(), lessonId)
}

/**
 * Deletes the course with this id (deleteLesson), as Java callers build it; the continuation
 * argument is not used.
 */
class DeleteCourseTask(val courseId: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = deleteLesson(courseId)()
}
