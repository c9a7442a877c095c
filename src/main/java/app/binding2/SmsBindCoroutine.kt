package app.binding2

import app.bridge.AppHelper
import kotlin.coroutines.Continuation

/**
 * Deferred: viewModel.searchKeyword is read when the lambda runs, not when it is built.
 */
fun bindSms(bindId: String, viewModel: CourseViewModel, smsCode: String): suspend () -> Any? = {
    AppHelper.getApiConfig().getApiMethod().smsBind(bindId, viewModel.searchKeyword, smsCode)
}

/**
 * Class form of bindSms, as Java callers build it; the continuation argument is not used.
 */
class SmsBindCoroutine(val bindId: String, val viewModel: CourseViewModel, val smsCode: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = bindSms(bindId, viewModel, smsCode)()
}
