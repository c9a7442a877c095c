package app.ui;

import com.pelnenia.mj.model.CourseRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * Result of one reminder page: the expired records of the page are appended after the valid
 * ones (a first page starts them over), the page is marked loaded, and load-more stays on while
 * pages are left.
 */
public final class CourseListSuccessCallback extends Lambda implements Function1 {
    public final CourseListViewModel viewModel;

    public CourseListSuccessCallback(CourseListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CourseRecord.CourseRecordList courseRecordList = (CourseRecord.CourseRecordList) obj;
        CommonUtils.checkParameterNotNull(courseRecordList, "it");
        CourseListViewModel viewModel = this.viewModel;
        if (viewModel.currentPage == 0) {
            viewModel.selectedCourses.clear();
        }
        CourseRecord.RecordList expiredRecord = courseRecordList.getExpiredRecord();
        if (expiredRecord != null) {
            viewModel.totalPages = expiredRecord.getMaxCountOfPage();
            for (CourseRecord record : expiredRecord.getRecordList()) {
                record.setShowDate(record.getRemindDate());
                // past lessons are type 3 rows (CourseRecordAdapter2): a tap asks whether the lesson took place
                viewModel.selectedCourses.add(new CourseRecordData(3, record));
            }
        }
        viewModel.pendingPage = viewModel.currentPage;
        viewModel.hasMore = viewModel.currentPage < viewModel.totalPages - 1;
        viewModel.loadingLiveData.setValue(viewModel.hasMore);
        // The valid records go first; RecordListUpdater also merges both lists and notifies.
        new RecordListUpdater(viewModel).invoke(courseRecordList);
        return Unit.INSTANCE;
    }
}
