package app.ui

import app.binding.AppContextUtil
import com.umeng.commonsdk.a_2
import com.pelnenia.mj.http.ApiMethod
import org.json.JSONObject

class WxBindFetcher(
    val params: Map<String, String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = a_2.b(Unit)
        val uid = AppContextUtil.getUid()
        // An entry "a" to "1" becomes {"a":"1"}; an empty map gives {}.
        val bodyStr = JSONObject(params).toString()
        return apiMethod.wxBind(uid, bodyStr)
    }
}
