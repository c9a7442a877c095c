/*
 * Invoking this suspending function asks the API for the impression tag list of the uid current at
 * invoke time, returning the list of Tags.
 */
package app.api.request

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiResult
import com.pelnenia.mj.model.Tag
import kotlin.coroutines.Continuation

class GetImpressionTagListCall(arity: Int, completion: Continuation<*>?) : suspend () -> ApiResult<List<Tag>> {
    override suspend fun invoke(): ApiResult<List<Tag>> =
        AppHelper.getApiConfig().getApiMethod().getImpressionTagList(AppContextUtil.getUid())
}
