package app.binding2

import app.binding.AppContextUtil
import app.bridge.AppHelper
import kotlin.coroutines.Continuation

/**
 * 获取记录 coroutine
 */
internal suspend fun CourseViewModel2.loadRecords(
    rid: String, type: Int
): Any? =
    AppHelper.getApiConfig().getApiMethod().getRecords(
        AppContextUtil.getUid(),
        this.pageIndex,
        rid,
        20,
        0L,
        0L,
        type
    )

/**
 * Class form of loadRecords, as Java callers build it; the continuation argument is not used.
 */
class LoadRecordsCoroutine(val viewModel: CourseViewModel2, val rid: String, val type: Int, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.loadRecords(rid, type)
}
