/*
 * Rebuilds CalendarViewModel's shared dateCourseMap from the loaded RecordList, then posts the
 * count to recordsData so observers read a filled map.
 */
package app.ui;

import com.pelnenia.mj.model.CourseRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * Result of CalendarViewModel.loadRecords: the records are filed by the day part of their date and
 * the record count is posted.
 */
public final class CalendarRecordsHandler extends Lambda implements Function1 {
    public final CalendarViewModel viewModel;

    public CalendarRecordsHandler(CalendarViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CourseRecord.RecordList recordList = (CourseRecord.RecordList) obj;
        CommonUtils.checkParameterNotNull(recordList, "it");
        List<CourseRecord> records = recordList.getRecordList();
        CalendarViewModel viewModel = this.viewModel;
        // Clearing first keeps records from an earlier range out of the map.
        viewModel.dateCourseMap.clear();
        for (CourseRecord record : records) {
            String date = record.getDate();
            if (date == null) {
                // A dateless record is left out of the map but still counted in the posted size.
                continue;
            }
            // "yyyy-MM-dd HH:mm" and "yyyy-MM-dd" both file under the day.
            String day = date.length() > 10 ? date.substring(0, 10) : date;
            // A 16-character date-time goes into the same day list as a bare 10-character date.
            ArrayList list = (ArrayList) viewModel.dateCourseMap.get(day);
            if (list == null) {
                list = new ArrayList();
                viewModel.dateCourseMap.put(day, list);
            }
            list.add(record);
        }
        // The count covers every record in the list, mapped or not.
        viewModel.recordsData.postValue(records.size());
        return Unit.INSTANCE;
    }
}
