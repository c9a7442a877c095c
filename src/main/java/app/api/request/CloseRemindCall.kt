package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * Sends the current user's uid together with the message number.
 */
suspend fun closeRemindCall(openMsgNo: String) = ApiMethod.get().closeRemind(AppContextUtil.getUid(), openMsgNo)
