/*
 * Turns one fetched ChartRecordList into list rows for ChartRecordViewModel. New rows are appended
 * to pendingItems, which is then copied into displayItems. Afterwards the loading and empty states
 * are published. The load-more flag decides whether a summary row is built.
 */
package bill.chart;

import com.pelnenia.mj.model.ChartModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartRecordHandler extends Lambda implements Function1 {
	public final ChartRecordViewModel viewModel;
	public final boolean loadMore;

	public ChartRecordHandler(ChartRecordViewModel viewModel, boolean z) {
		super(1);
		this.viewModel = viewModel;
		loadMore = z;
	}

	@Override
	public Object invoke(Object obj) {
		ChartModel.ChartRecordList it = (ChartModel.ChartRecordList) obj;
		ChartRecordViewModel vm = viewModel;
		ArrayList<BillChartData> arrayList = new ArrayList();

		ChartModel.ChartList costChart = it.getCostList();
		ArrayList<BillChartData> arrayList2 = vm.pendingItems;
		boolean z = true;
		boolean z2 = costChart != null;
		if (z2) {
			// maxPage is taken from every response that has a cost list, even one whose list is
			// empty.
			vm.maxPage = costChart.getMaxCountOfPage();
			if (!((Collection) costChart.getList()).isEmpty()) {
				ArrayList arrayList3 = new ArrayList();
				// A summary chart (type 2) precedes the per-item rows (type 4) on the first page only
				if (!loadMore) {
					arrayList3.add(new BillChartData(2, new ChartModel(costChart.getList())));
				}

				for (ChartModel cm : costChart.getList()) {
					arrayList3.add(new BillChartData(4, cm));
				}

				// When pendingItems already starts with a summary row, this page's items are also
				// added to that summary's model list, so the summary covers every page loaded so
				// far.
				if (arrayList2.size() > 0 && arrayList2.get(0).type == 2) {
					arrayList2.get(0).model.getList().addAll((Collection) costChart.getList());
				}

				arrayList2.addAll(arrayList3);
			}
		}

		if (arrayList2.size() > 0) {
			arrayList.addAll(arrayList2);
		}

		int size = arrayList.size();
		ArrayList<BillChartData> arrayList4 = vm.displayItems;
		if (size != 0) {
			vm.loadedPage = vm.currentPage;
			arrayList4.clear();
			arrayList4.addAll(arrayList);
		}

		// Load-more stays on unless there is only one page or the loaded page is the last index.
		// For example, with maxPage 3, loadedPage 1 gives true and loadedPage 2 gives false.
		vm.loadingState.setValue(vm.maxPage != 1 && vm.loadedPage != vm.maxPage - 1 ? z : false);
		if (arrayList4.size() > 0) {
			vm.emptyState.setValue(Integer.valueOf(vm.listType));
		} else {
			vm.emptyState.setValue(Integer.valueOf(vm.emptyType));
		}

		return Unit.INSTANCE;
	}
}
