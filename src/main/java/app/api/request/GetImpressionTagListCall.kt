package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.http.ApiMethod

/**
 * Lists tags for the current user only.
 */
suspend fun getImpressionTagListCall() = ApiMethod.get().getImpressionTagList(AppContextUtil.getUid())
