/*
 * Handles a load-more gesture for RemindFragment2. It ends the layout's load-more animation at
 * once, then asks the fragment's CourseListViewModel for another page in the fragment's current
 * mode.
 */
package app.ui;

import util.CommonUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import android.util.Log;

public final class CourseLoadMoreListener implements OnLoadMoreListener {
    public final RemindFragment2 owner;

    public CourseLoadMoreListener(RemindFragment2 remindFragment2) {
        this.owner = remindFragment2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CommonUtils.checkParameterNotNull(refreshLayout, "refreshLayout");
        RemindFragment2 z = this.owner;
        Log.d("tracer", "mRemindViewModel " + z.getRemindViewModel().hashCode());
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        CourseListViewModel remindViewModel = z.getRemindViewModel();
        int i2 = z.mode;
        int i3 = remindViewModel.currentPage;
        // Nothing loads on the last page. currentPage advances only when it equals pendingPage:
        // with 5 pages, currentPage 2 and pendingPage 2, it becomes 3 before loadPage runs.
        if (i3 < remindViewModel.totalPages - 1) {
            if (i3 == remindViewModel.pendingPage) {
                i3++;
                remindViewModel.currentPage = i3;
            }
            remindViewModel.loadPage(i2);
        }
    }
}
