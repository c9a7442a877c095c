/*
 * Suspend block that calls the API's setSkip for the current user with this record's rid and a
 * fixed value of 1, returning the raw result.
 */
package app.ui

import app.binding.AppContextUtil
import app.bridge.AppHelper
import com.pelnenia.mj.http.ApiMethod
import com.pelnenia.mj.model.CourseRecord
import kotlin.coroutines.Continuation

class RecordSkipper(
    val record: CourseRecord,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiMethod: ApiMethod = AppHelper.getApiConfig().getApiMethod()
        val uid = AppContextUtil.getUid()
        val rid = record.rid
        return apiMethod.setSkip(uid, rid, 1)
    }
}
