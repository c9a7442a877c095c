/*
 * Invoking this suspending function sends the current uid and tagName to addImpressionTag and
 * returns the API's Tag result unchanged.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Tag
import kotlin.coroutines.Continuation

class AddImpressionTagCall(val tagName: String, completion: Continuation<*>?) : suspend () -> ApiResult<Tag> {
    override suspend fun invoke(): ApiResult<Tag> =
        AppHelper.getApiConfig().getApiMethod().addImpressionTag(AppContextUtil.getUid(), tagName)
}
