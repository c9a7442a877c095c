package app.binding2

import app.http.ApiClient

/**
 * Deferred: viewModel.mobile is read when the lambda runs, not when it is built.
 */
fun bindSms(bindId: String, viewModel: CourseViewModel, smsCode: String): suspend () -> Any? = {
    ApiClient.api.smsBind(bindId, viewModel.mobile, smsCode)
}
