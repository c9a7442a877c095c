package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * openLessonNo and page are passed through unchanged with the uid.
 */
suspend fun getLessonDetailCall(openLessonNo: String?, page: Int) = ApiMethod.get().getLessonDetail(AppContextUtil.getUid(), openLessonNo, page)
