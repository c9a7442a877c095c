package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * page is forwarded unchanged with the current user's uid.
 */
suspend fun getLessonListCall(page: Int) = ApiMethod.get().getLessonList(AppContextUtil.getUid(), page)
