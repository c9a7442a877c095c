package app.binding2

import app.binding.AppContextUtil

/**
 * 获取记录 coroutine
 */
internal suspend fun CourseViewModel2.loadRecords(
    rid: String, type: Int
): Any? =
    com.umeng.commonsdk.a_2.b(Unit).getRecords(
        AppContextUtil.getUid(),
        this.pageIndex,
        rid,
        20,
        0L,
        0L,
        type
    )
