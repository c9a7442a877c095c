package app.binding2

/**
 * 发送短信 coroutine
 */
internal suspend fun CourseViewModel.sendSms(): Any? =
    com.umeng.commonsdk.a_2.b(Unit).sendSms(this@sendSms.searchKeyword)
