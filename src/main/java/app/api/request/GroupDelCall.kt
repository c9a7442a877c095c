package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * Deletes by tagNo under the current user's uid.
 */
suspend fun groupDelCall(tagNo: String) = ApiMethod.get().groupDel(AppContextUtil.getUid(), tagNo)
