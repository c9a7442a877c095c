package app.binding2

import app.binding.AppContextUtil
import com.pelnenia.mj.model.CourseRecord

/**
 * 设置跳过 coroutine
 */
internal suspend fun CourseRecord.setSkip(): Any? =
    com.umeng.commonsdk.a_2.b(Unit).setSkip(AppContextUtil.getUid(), rid, 1)
