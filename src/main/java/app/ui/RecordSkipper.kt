package app.ui

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiMethod
import com.pelnenia.mj.model.CourseRecord

class RecordSkipper(
    val record: CourseRecord,
) : suspend () -> Any? {
    /**
     * The rid is read from the record when invoked; the flag passed is always 1.
     */
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = AppHelper.getApiConfig().getApiMethod()
        val uid = AppContextUtil.getUid()
        val rid = record.rid
        return apiMethod.setSkip(uid, rid, 1)
    }
}
