/*
 * Each instance holds an owner and a kind code, and the framework method that gets called decides
 * which role runs. In onLoadMore, kind 0 casts the owner to the records activity and any other
 * kind casts it to a chart fragment. onActivityResult and onExplainReason ignore kind and cast the
 * owner to their own screen type, so an instance only works where its owner has that type.
 * Load-more asks for a page only when the last requested page matches the loaded one and a further
 * page stays below the count.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.DataBindingUtil;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.CourseDetailsActivity;
import com.pelnenia.mj.ui.CourseRecordsActivity;
import com.pelnenia.mj.ui.EditRemindActivity;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import app.binding2.ActionHandler;
import app.binding2.CourseRecordsAction;
import app.binding2.CourseViewModel2;
import app.binding2.LessonDetailCoroutine;
import app.binding2.LoadRecordsCoroutine;
import app.binding2.RecordListCallback;
import app.binding2.SharedLiveDataViewModel;
import app.databinding.RefreshListBinding5;
import app.multitype.DispatchFunction;
import bill.chart.BillChartViewModel;
import bill.chart.ChartFragment;
import pages.DetailsErrorCallback;
import util.CommonUtils;

/**
 * One callback object for several owners; kind picks the owner and the job: load-more of the
 * record list (0) and of the time chart (2), the result of the course editor (13), the reason shown
 * before the calendar permission request (14).
 */
public final class ScreenCallbacks implements OnLoadMoreListener, ActivityResultCallback, ExplainReasonCallback {
    public final Object owner;
    public final int kind;

    public ScreenCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CommonUtils.checkParameterNotNull(refreshLayout, "refreshLayout");
        // The footer spinner is stopped before the checks, so it also ends when no further page is
        // requested.
        refreshLayout.finishLoadMore();
        switch (this.kind) {
            case 0: {
                // Records: the next page, once the current one is recorded, up to the last page.
                CourseRecordsActivity activity = (CourseRecordsActivity) this.owner;
                CourseViewModel2 viewModel = (CourseViewModel2) activity.viewModel.getValue();
                // Example: with pageSize 5 and both indexes at 3, pageIndex moves to 4. The next
                // scroll then stops, because 4 >= 4. A scroll before selectedIndex catches up with
                // pageIndex is ignored.
                if (viewModel.selectedIndex != viewModel.pageIndex || viewModel.pageIndex >= viewModel.pageSize - 1) {
                    return;
                }
                viewModel.pageIndex++;
                // The list's binding is looked up from the refresh layout view and handed to the
                // CourseRecordsAction that the third callback wraps.
                RefreshListBinding5 binding = (RefreshListBinding5) DataBindingUtil.findBinding((View) refreshLayout);
                CommonUtils.launchInViewModel(viewModel, new LoadRecordsCoroutine(viewModel, viewModel.searchText, activity.studentId, null), new RecordListCallback(viewModel), new ActionHandler(0, new CourseRecordsAction(activity, binding), viewModel));
                return;
            }
            default: {
                // Time chart: the next page, once the requested one has arrived.
                ChartFragment fragment = (ChartFragment) this.owner;
                BillChartViewModel viewModel = fragment.getViewModel();
                // Example: with maxPage 3 and both pages at 1, requestedPage becomes 2 and
                // loadPage runs. Once currentPage reaches 2, 2 >= 2 stops further loads.
                if (viewModel.requestedPage != viewModel.currentPage || viewModel.currentPage >= viewModel.maxPage - 1) {
                    return;
                }
                viewModel.requestedPage = viewModel.currentPage + 1;
                viewModel.loadPage(true);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Course edited: its details are read again.
        ActivityResult result = (ActivityResult) obj;
        CourseDetailsActivity activity = (CourseDetailsActivity) this.owner;
        // -1 is Activity.RESULT_OK. A cancelled editor, or a screen without a courseId, skips the
        // reload.
        if (result.getResultCode() != -1 || activity.courseId == null || activity.courseId.length() == 0) {
            return;
        }
        SharedLiveDataViewModel viewModel = (SharedLiveDataViewModel) activity.viewModel.getValue();
        CommonUtils.launchInViewModel(viewModel, new LessonDetailCoroutine(activity.courseId, null), new DispatchFunction(viewModel, 3), DetailsErrorCallback.INSTANCE);
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List deniedList) {
        // Calendar permission: say why before asking.
        EditRemindActivity activity = (EditRemindActivity) this.owner;
        // The reason, confirm and cancel texts come from the activity's resources, so they follow
        // its locale.
        scope.showRequestReasonDialog(deniedList, activity.getString(R.string.calendar_permission_reason), activity.getString(R.string.confirm), activity.getString(R.string.cancel));
    }
}
