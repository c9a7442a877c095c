package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Student
import kotlin.coroutines.Continuation

/**
 * Students of the current user with this role; "" lists all of them.
 */
class StudentListCall(val role: String, completion: Continuation<*>?) : suspend () -> ApiResult<List<Student>> {
    override suspend fun invoke(): ApiResult<List<Student>> =
        AppHelper.getApiConfig().getApiMethod().getStudentList(AppContextUtil.getUid(), role)
}
