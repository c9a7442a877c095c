package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * The name comes before the uid here, unlike in the other calls.
 */
suspend fun addCourseCall(name: String, startDate: Int) = ApiMethod.get().addCourse(name, AppContextUtil.getUid(), startDate)
