package app.binding2

import app.binding.AppContextUtil

/**
 * 删除提醒 coroutine
 */
internal suspend fun delRemind(id: String): Any? =
    com.umeng.commonsdk.a_2.b(Unit).delRemind(AppContextUtil.getUid(), id)
