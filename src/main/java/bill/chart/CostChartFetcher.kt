/*
 * Suspend function object that requests the cost chart list for the current user and the owner's
 * currentPage, returning the untyped result.
 */
package bill.chart

import app.binding.AppContextUtil
import kotlin.coroutines.Continuation

class CostChartFetcher(private val owner: ChartRecordViewModel, completion: Continuation<*>?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return app.bridge.AppHelper.getApiConfig().getApiMethod().getCostChartList(AppContextUtil.getUid(), owner.currentPage)
    }
}
