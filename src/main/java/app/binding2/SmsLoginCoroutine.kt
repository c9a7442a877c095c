package app.binding2

import app.bridge.AppHelper
import kotlin.coroutines.Continuation

/**
 * viewModel.searchKeyword is read at call time, so later edits are used.
 */
fun loginSms(viewModel: CourseViewModel, smsCode: String): suspend () -> Any? = {
    AppHelper.getApiConfig().getApiMethod().smsLogin(viewModel.searchKeyword, smsCode)
}

/**
 * Class form of loginSms, as Java callers build it; the continuation argument is not used.
 */
class SmsLoginCoroutine(val viewModel: CourseViewModel, val smsCode: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = loginSms(viewModel, smsCode)()
}
