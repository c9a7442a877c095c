package bill.chart

import app.binding.AppContextUtil

class CostChartFetcher(private val owner: BillChartViewModelBase) {

    suspend operator fun invoke(id: Any?): Any? {
        // Loads cost chart data for the current user and the owner's current page.
        return app.bridge.AppHelper.getApiConfig().getApiMethod().getCostChartList(AppContextUtil.getUid(), owner.currentPage)
    }
}
