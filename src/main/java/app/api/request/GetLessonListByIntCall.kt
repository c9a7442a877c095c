package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * Sends exactly the same getLessonList request as getLessonListCall.
 */
suspend fun getLessonListByIntCall(page: Int) = ApiMethod.get().getLessonList(AppContextUtil.getUid(), page)
