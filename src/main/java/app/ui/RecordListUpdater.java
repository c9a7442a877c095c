/*
 * Applied to a CourseRecordList result to rebuild the view model's lists. The valid records become
 * type-2 items after a type-1 header carrying the not_started_remind text. The courses list is
 * then records followed by selectedCourses, and 0 is posted to courseLiveData so observers
 * refresh. The field named calendarFragment holds the view model.
 */
package app.ui;

import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

import com.pelnenia.mj.model.CourseRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.pelnenia.mj.R;

public final class RecordListUpdater extends Lambda implements kotlin.jvm.functions.Function1 {

    public final CourseListViewModel calendarFragment;

    public RecordListUpdater(CourseListViewModel courseListViewModel) {
        super(1);
        this.calendarFragment = courseListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CourseRecord.CourseRecordList courseRecordList = (CourseRecord.CourseRecordList) obj;
        CommonUtils.checkParameterNotNull(courseRecordList, "it");
        CourseListViewModel courseListViewModel = this.calendarFragment;
        String string = courseListViewModel.app.getResources().getString(R.string.not_started_remind);
        CommonUtils.checkNotNullWithSuffix(string, "app.resources.getString(\u2026tring.not_started_remind)");
        ArrayList newRecords = new ArrayList();
        CourseRecord.RecordList validRecord = courseRecordList.getValidRecord();
        // When the valid record list is null or empty, no header is added, records ends up empty,
        // and isLoading is left unchanged.
        if (validRecord != null && !((Collection) validRecord.getRecordList()).isEmpty()) {
            newRecords.add(new CourseRecordData(1, new CourseRecord(string)));
            Iterator<CourseRecord> it = validRecord.getRecordList().iterator();
            while (it.hasNext()) {
                CourseRecord next = it.next();
                // Each record's showDate is set to its remindDate before it is wrapped as a type-2
                // item.
                next.setShowDate(next.getRemindDate());
                newRecords.add(new CourseRecordData(2, next));
            }
            courseListViewModel.isLoading = true;
        }
        ArrayList records = courseListViewModel.records;
        // Clearing first keeps repeated results from piling up. Example: 3 valid records give 4
        // items in records, and with 2 selected courses, courses holds 6.
        records.clear();
        if (newRecords.size() != 0) {
            records.addAll(newRecords);
        }
        ArrayList courses = courseListViewModel.courses;
        courses.clear();
        courses.addAll(records);
        courses.addAll(courseListViewModel.selectedCourses);
        courseListViewModel.courseLiveData.setValue(0);
        return kotlin.Unit.INSTANCE;
    }
}
