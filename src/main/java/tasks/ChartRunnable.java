package tasks;

import app.ui.CourseListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One no-argument action for several owners; kind picks the owner and the job.
 * Kind 13: the reminder list is asked to load while logged out, so it is emptied and shows its
 * placeholder row.
 */
public final class ChartRunnable extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ChartRunnable(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The add-student page after a successful save.
                ((com.pelnenia.mj.ui.AddStudentActivity) this.owner).onStudentSaved();
                return Unit.INSTANCE;
            case 2:
                // Lesson deleted on the course details page.
                app.bridge.AppHelper.postEvent(new com.pelnenia.mj.bus.event.DeleteCourseEvent(1));
                ((android.app.Activity) this.owner).finish();
                return Unit.INSTANCE;
            case 4:
                // Group deleted on the group details page.
                app.bridge.AppHelper.postEvent(new com.pelnenia.mj.bus.event.DeleteGroupEvent(1));
                ((android.app.Activity) this.owner).finish();
                return Unit.INSTANCE;
            case 5:
                // Student deleted on the student document page.
                app.bridge.AppHelper.postEvent(new com.pelnenia.mj.bus.event.DeleteStudentEvent(1));
                ((android.app.Activity) this.owner).finish();
                return Unit.INSTANCE;
            case 7: {
                // The cost chart is asked to load while logged out: emptied, with its empty state.
                bill.chart.ChartRecordViewModel viewModel = (bill.chart.ChartRecordViewModel) this.owner;
                viewModel.displayItems.clear();
                viewModel.pendingItems.clear();
                viewModel.emptyState.setValue(Integer.valueOf(viewModel.emptyType));
                return Unit.INSTANCE;
            }
            case 8: {
                // The time chart is asked to load while logged out: emptied, with its empty state.
                bill.chart.BillChartViewModel viewModel = (bill.chart.BillChartViewModel) this.owner;
                viewModel.items.clear();
                viewModel.pendingItems.clear();
                viewModel.stateLiveData.setValue(Integer.valueOf(viewModel.emptyStateIndex));
                return Unit.INSTANCE;
            }
            case 13: {
                CourseListViewModel viewModel = (CourseListViewModel) this.owner;
                viewModel.records.clear();
                viewModel.courses.clear();
                // filterNone with no courses makes CourseCountObserver show the placeholder row.
                viewModel.courseLiveData.setValue(viewModel.filterNone);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
