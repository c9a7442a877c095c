package app.binding2

import app.binding.AppContextUtil
import com.pelnenia.mj.model.CourseRecord
import kotlin.coroutines.Continuation

/**
 * 设置跳过 coroutine
 */
internal suspend fun CourseRecord.setSkip(): Any? =
    app.bridge.AppHelper.getApiConfig().getApiMethod().setSkip(AppContextUtil.getUid(), rid, 1)

/**
 * Class form of setSkip, as Java callers build it; the continuation argument is not used.
 */
class SetSkipCoroutine(val record: CourseRecord, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = record.setSkip()
}
