package app.ui

import app.binding.AppContextUtil
import com.umeng.commonsdk.a_2
import com.pelnenia.mj.http.ApiMethod

class PageRemindsFetcher(
    val page: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = a_2.b(Unit)
        val uid = AppContextUtil.getUid()
        // The constructor value goes in the third argument; the second is always zero.
        return apiMethod.getReminds(uid, 0, page)
    }
}
