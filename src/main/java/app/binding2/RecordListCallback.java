/*
 * Consumes one page of course records for CourseViewModel2. It copies each record's course date
 * into its show date, stores the page's max count as pageSize, and appends the records to the
 * accumulated list before publishing it. It also publishes whether more pages follow.
 */
package app.binding2;

import androidx.lifecycle.MutableLiveData;

import util.CommonUtils;
import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.model.CourseRecord;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class RecordListCallback extends Lambda implements Function1 {
    public final CourseViewModel2 viewModel;

    public RecordListCallback(CourseViewModel2 courseViewModel2) {
        super(1);
        this.viewModel = courseViewModel2;
    }

    @Override
    public final Object invoke(Object o) {
        CourseRecord.RecordList recordList2 = (CourseRecord.RecordList) o;
        CommonUtils.checkParameterNotNull(recordList2, "it");
        CourseViewModel2 courseViewModel2 = this.viewModel;
        ArrayList arrayList = new ArrayList<>();
        courseViewModel2.pageSize = recordList2.getMaxCountOfPage();
        for (CourseRecord record : recordList2.getRecordList()) {
            record.setShowDate(record.getCourseDate());
            arrayList.add(record);
        }
        // selectedIndex takes pageIndex, and that value is used in the check below.
        int selected = courseViewModel2.selectedIndex = courseViewModel2.pageIndex;
        MutableLiveData statusLiveData = courseViewModel2.statusLiveData;
        int pageSize = courseViewModel2.pageSize;
        // True when pageSize is not 1 and the index is not the last one (pageSize - 1). With
        // pageSize 5, index 3 gives true and index 4 gives false.
        statusLiveData.setValue(pageSize != 1 && selected != pageSize - 1);
        ArrayList courseList = courseViewModel2.courseList;
        // Appended, not replaced, so earlier pages stay. The same list instance is set on
        // courseLiveData each time.
        courseList.addAll(arrayList);
        courseViewModel2.courseLiveData.setValue(courseList);
        return Unit.INSTANCE;
    }
}
