/*
 * Suspend block that serializes params to a JSON object string, so a to 1 becomes {"a":"1"}, and
 * passes it with the current user's id to wxBind.
 */
package app.ui

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiMethod
import org.json.JSONObject
import kotlin.coroutines.Continuation

class WxBindFetcher(
    val params: Map<String, String>,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = AppHelper.getApiConfig().getApiMethod()
        val uid = AppContextUtil.getUid()
        val bodyStr = JSONObject(params).toString()
        return apiMethod.wxBind(uid, bodyStr)
    }
}
