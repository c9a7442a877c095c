package app.binding2

import app.http.ApiClient

/**
 * viewModel.mobile is read at call time, so later edits are used.
 */
fun loginSms(viewModel: CourseViewModel, smsCode: String): suspend () -> Any? = {
    ApiClient.api.smsLogin(viewModel.mobile, smsCode)
}
