package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * Always sends 0 and 30 after dayInSemester; callers cannot change them.
 */
suspend fun todayLessonListCall(dayInSemester: Int) = ApiMethod.get().todayLessonList(AppContextUtil.getUid(), dayInSemester, 0, 30)
