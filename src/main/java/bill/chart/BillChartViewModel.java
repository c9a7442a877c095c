/*
 * Holds paged chart record state and starts page requests. loadPage launches a coroutine that runs
 * TimeChartFetcher and hands the result to ChartRecordsHandler. The handler fills items and
 * pendingItems and posts to both LiveData fields.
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

public final class BillChartViewModel extends AndroidViewModel {
    /**
     * After each handled result it carries emptyStateIndex (-1) or nonEmptyStateIndex (1).
     */
    public final MutableLiveData stateLiveData;
    public final MutableLiveData hasMoreLiveData;
    public final ArrayList items;
    public final ArrayList pendingItems;
    public final int emptyStateIndex;
    public final int nonEmptyStateIndex;

    public BillChartViewModel(Application app) {
        super(app);
        CommonUtils.checkParameterNotNull(app, "app");
        this.emptyStateIndex = -1;
        this.nonEmptyStateIndex = 1;
        this.stateLiveData = new MutableLiveData();
        this.hasMoreLiveData = new MutableLiveData(Boolean.FALSE);
        this.items = new ArrayList();
        this.pendingItems = new ArrayList();
        // -1 means no page has been loaded yet, so a first request for page 0 differs from it and
        // proceeds.
        this.currentPage = -1;
    }

    public final void loadPage(boolean withTotal) {
        // A request starts only when runIfLoggedIn returns true and the requested page differs
        // from the last loaded one. For example, with requestedPage 0 and currentPage 0 after a
        // success, a repeat call does nothing.
        if (AppContextUtil.runIfLoggedIn(new ChartRunnable(this, 8)) &&
            this.requestedPage != this.currentPage) {
            CommonUtils.launchInViewModel(
                this, new TimeChartFetcher(this,
                                           null),
                new ChartRecordsHandler(this, withTotal),
                new DispatchFunction(this, 8));
        }
    }

    public int currentPage;
    public int maxPage;
    public int requestedPage;
}
