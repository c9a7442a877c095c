/*
 * Handles one fetched page of chart records for BillChartViewModel. It appends the page to
 * pendingItems, which build up across pages, then copies them into items and advances currentPage.
 * Finally it posts whether more pages remain and whether the list is empty.
 */
package bill.chart;

import androidx.lifecycle.MutableLiveData;

import com.pelnenia.mj.model.ChartModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;

public final class ChartRecordsHandler extends Lambda implements Function1 {
    public final BillChartViewModel viewModel;

    public ChartRecordsHandler(BillChartViewModel viewModel, boolean withTotal) {
        super(1);
        this.viewModel = viewModel;
        this.withTotal = withTotal;
    }

    @Override
    public final Object invoke(Object obj) {
        ChartModel.ChartRecordList it = (ChartModel.ChartRecordList) obj;
        CommonUtils.checkParameterNotNull(it, "it");
        viewModel.getClass();
        ArrayList results = new ArrayList();
        ChartModel.ChartList elapsedList = it.getElapsedList();
        ArrayList pending = viewModel.pendingItems;
        if (elapsedList != null) {
            // maxPage is taken from each fetched page and drives the hasMore check below.
            viewModel.maxPage = elapsedList.getMaxCountOfPage();
            Collection list = elapsedList.getList();
            if (!list.isEmpty()) {
                ArrayList pageItems = new ArrayList();
                // When withTotal is false, a type-2 summary row built from this page's records
                // comes before the page's type-3 rows.
                if (!withTotal) {
                    pageItems.add(new BillChartData2(2, new ChartModel(elapsedList.getList())));
                }
                for (ChartModel item : elapsedList.getList()) {
                    pageItems.add(new BillChartData2(3, item));
                }
                // If the accumulated list already starts with a summary row, this page's records
                // are added to that row's model list, so the summary covers every loaded page.
                if (pending.size() > 0 && ((BillChartData2) pending.get(0)).type == 2) {
                    ((BillChartData2) pending.get(0)).model.getList().addAll(elapsedList.getList());
                }
                pending.addAll(pageItems);
            }
        }
        if (pending.size() > 0) {
            results.addAll(pending);
        }
        boolean hasMore = true;
        // currentPage moves to requestedPage only when there is something to show. items is
        // replaced rather than appended to, because pending already holds every page.
        if (results.size() != 0) {
            viewModel.currentPage = viewModel.requestedPage;
            ArrayList items = viewModel.items;
            items.clear();
            items.addAll(results);
        }
        MutableLiveData mutableLiveData = viewModel.hasMoreLiveData;
        // No pages remain when there is a single page or the last index is reached; with maxPage
        // 3, currentPage 2 equals 3 - 1, so hasMore becomes false.
        if (viewModel.maxPage == 1 || viewModel.currentPage == viewModel.maxPage - 1) {
            hasMore = false;
        }
        mutableLiveData.setValue(hasMore);
        if (viewModel.items.size() > 0) {
            viewModel.stateLiveData.setValue(viewModel.nonEmptyStateIndex);
        } else {
            viewModel.stateLiveData.setValue(viewModel.emptyStateIndex);
        }
        return Unit.INSTANCE;
    }

    public final boolean withTotal;
}
