package app.binding2

import app.binding.AppContextUtil

/**
 * 删除提醒 coroutine
 */
internal suspend fun delRemind(id: String): Any? =
    app.bridge.AppHelper.getApiConfig().getApiMethod().delRemind(AppContextUtil.getUid(), id)

/**
 * Class form of delRemind, as Java callers build it; the continuation argument is not used.
 */
class DelRemindCoroutine(val id: String, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = delRemind(id)
}
