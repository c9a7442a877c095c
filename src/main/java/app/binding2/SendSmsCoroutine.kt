package app.binding2

import app.bridge.AppHelper
import kotlin.coroutines.Continuation

/**
 * 发送短信 coroutine
 */
internal suspend fun CourseViewModel.sendSms(): Any? =
    AppHelper.getApiConfig().getApiMethod().sendSms(this@sendSms.searchKeyword)

/**
 * Sends the SMS code to the view model's number (sendSms), as Java callers build it; the
 * continuation argument is not used.
 */
class CourseRequestBlock(val viewModel: CourseViewModel, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.sendSms()
}
