package app.binding2

import app.binding.AppContextUtil
import kotlin.coroutines.Continuation

/**
 * 自定义提醒 coroutine
 */
suspend fun customRemind(
    tmm: String,
    tmp: Long,
    rType: Int
): Any? {
    // The current user's uid is always sent before the caller's arguments.
    return app.bridge.AppHelper.getApiConfig().getApiMethod().customRemind(AppContextUtil.getUid(), tmm, tmp, rType)
}

/**
 * Class form of customRemind, as Java callers build it; the continuation argument is not used.
 */
class CustomRemindCoroutine(val rid: String, val remindTimeStamp: Long, val stick: Int, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = customRemind(rid, remindTimeStamp, stick)
}
