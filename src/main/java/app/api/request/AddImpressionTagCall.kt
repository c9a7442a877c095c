package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * The tag is added under the current user's uid.
 */
suspend fun addImpressionTagCall(tagName: String) = ApiMethod.get().addImpressionTag(AppContextUtil.getUid(), tagName)
