package student

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Student
import kotlin.coroutines.Continuation

/**
 * The full document of one student (groups, tags, remarks, lessons) under the current user's uid.
 */
class StudentDocumentRequest(val studentId: String, val mode: Int, completion: Continuation<*>?) : suspend () -> ApiResult<Student> {
    override suspend fun invoke(): ApiResult<Student> =
        AppHelper.getApiConfig().getApiMethod().studentInfo(AppContextUtil.getUid(), studentId, mode)
}
