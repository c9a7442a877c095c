/*
 * Holds the paged cost chart state. loadData launches CostChartFetcher in the view model's scope
 * and passes its result to ChartRecordHandler. That handler fills displayItems and sets emptyState
 * and loadingState.
 */
package bill.chart;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.binding.AppContextUtil;
import app.multitype.DispatchFunction;
import tasks.ChartRunnable;
import util.CommonUtils;

public final class ChartRecordViewModel extends AndroidViewModel {
	public int currentPage;
	public final int emptyType;
	public final MutableLiveData emptyState;
	public final ArrayList displayItems;
	public final MutableLiveData loadingState;
	public int loadedPage;
	public int maxPage;
	public final ArrayList pendingItems;
	public final int listType;

	public ChartRecordViewModel(Application app) {
		super(app);
		emptyType = -1;
		listType = 1;
		emptyState = new MutableLiveData();
		loadingState = new MutableLiveData(Boolean.FALSE);
		displayItems = new ArrayList();
		pendingItems = new ArrayList();
		// Starting at -1 means the first call, with currentPage still at its default 0, is never
		// mistaken for an already loaded page.
		loadedPage = -1;
	}

	public final void loadData(boolean loadMore) {
		// Nothing is fetched unless runIfLoggedIn returns true. A page equal to loadedPage is not
		// fetched again.
		if (AppContextUtil.runIfLoggedIn(new ChartRunnable(this, 7))) {
			if (currentPage == loadedPage) {
				return;
			}

			CommonUtils.launchInViewModel(this, new CostChartFetcher(this, null), new ChartRecordHandler(this, loadMore), new DispatchFunction(this, 7));
		}

	}
}
