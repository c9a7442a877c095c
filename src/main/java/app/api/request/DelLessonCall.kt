package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * openLessonNo may be null and is passed through unchanged.
 */
suspend fun delLessonCall(openLessonNo: String?) = ApiMethod.get().delLesson(AppContextUtil.getUid(), openLessonNo)
