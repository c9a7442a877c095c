package app.binding2

import app.binding.AppContextUtil
import app.bridge.AppHelper
import kotlin.coroutines.Continuation

/**
 * Nothing is requested until the returned lambda runs; the uid is read then.
 */
fun loadLessonDetail(lessonId: String): suspend () -> Any? = {
    AppHelper.getApiConfig().getApiMethod().getLessonDetail(AppContextUtil.getUid(), lessonId, 0)
}

/**
 * Class form of loadLessonDetail, as Java callers build it; the continuation argument is not used.
 */
class LessonDetailCoroutine(val lessonId: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = loadLessonDetail(lessonId)()
}
