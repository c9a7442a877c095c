/*
 * Suspend function object that fetches the time chart list for the current user and the owner's
 * requestedPage, returning the untyped result.
 */
package bill.chart

import app.binding.AppContextUtil
import kotlin.coroutines.Continuation

class TimeChartFetcher(private val owner: BillChartViewModel, completion: Continuation<*>?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return app.bridge.AppHelper.getApiConfig().getApiMethod().getTimeChartList(AppContextUtil.getUid(), owner.requestedPage)
    }
}
