package viewmodel

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Student
import kotlin.coroutines.Continuation

/**
 * Adds a remark to the student and returns the updated student.
 */
class RemarkRequest(val studentId: String, val remark: String, completion: Continuation<*>?) : suspend () -> ApiResult<Student> {
    override suspend fun invoke(): ApiResult<Student> =
        AppHelper.getApiConfig().getApiMethod().studentRemark(AppContextUtil.getUid(), studentId, remark)
}
