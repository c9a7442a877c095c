package bill.chart

import app.binding.AppContextUtil

class TimeChartFetcher(private val owner: ChartViewModel) {

    suspend operator fun invoke(id: Any?): Any? {
        // Loads time chart data for the current user and the owner's current page.
        return app.bridge.AppHelper.getApiConfig().getApiMethod().getTimeChartList(AppContextUtil.getUid(), owner.currentPage)
    }
}
