package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * The third argument is always 0; callers supply only userNo.
 */
suspend fun groupAddCall(userNo: String) = ApiMethod.get().groupAdd(AppContextUtil.getUid(), userNo, 0)
