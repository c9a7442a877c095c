package androidx.constraintlayout.core.state;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import bill.chart.BillChartFragment;
import bill.chart.ChartRecordViewModel;
import util.CommonUtils;

/**
 * Load-more listener of a fragment; kind picks the owner and the job.
 * Kind 1: the cost chart's next page, once the current one has arrived, up to the last page.
 */
public final class FragmentCallback implements OnLoadMoreListener {
    public final Object owner;
    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CommonUtils.checkParameterNotNull(refreshLayout, "refreshLayout");
        refreshLayout.finishLoadMore();
        switch (this.kind) {
            default: {
                BillChartFragment fragment = (BillChartFragment) this.owner;
                ChartRecordViewModel viewModel = fragment.getViewModel();
                if (viewModel.currentPage != viewModel.loadedPage || viewModel.loadedPage >= viewModel.maxPage - 1) {
                    return;
                }
                viewModel.currentPage = viewModel.loadedPage + 1;
                viewModel.loadData(true);
                return;
            }
        }
    }
}
