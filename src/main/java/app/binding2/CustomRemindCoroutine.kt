package app.binding2

import app.binding.AppContextUtil

/**
 * 自定义提醒 coroutine
 */
suspend fun customRemind(
    tmm: String,
    tmp: Long,
    rType: Int
): Any? {
    // The current user's uid is always sent before the caller's arguments.
    return com.umeng.commonsdk.a_2.b(Unit).customRemind(AppContextUtil.getUid(), tmm, tmp, rType)
}
