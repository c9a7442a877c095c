package app.binding2

import app.binding.AppContextUtil

/**
 * 删除提醒 coroutine
 */
internal suspend fun delRemind(id: String): Any? =
    app.bridge.AppHelper.getApiConfig().getApiMethod().delRemind(AppContextUtil.getUid(), id)
