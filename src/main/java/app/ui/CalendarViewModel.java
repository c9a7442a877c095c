package app.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.api.request.AppViewModel;
import app.binding.AppContextUtil;
import util.CommonUtils;

import java.util.HashMap;

/**
 * Records of the calendar screen. loadRecords fetches the records of a time range, files them by
 * day ("yyyy-MM-dd") in dateCourseMap and posts the number of records to recordsData.
 */
public final class CalendarViewModel extends AppViewModel {
    public final MutableLiveData recordsData = new MutableLiveData();
    /**
     * Day text to ArrayList of CourseRecord.
     */
    public final HashMap dateCourseMap = new HashMap();

    public CalendarViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
    }

    public final void loadRecords(int mode, long startTime, long endTime) {
        // Nothing is requested while logged out.
        if (!AppContextUtil.isLoggedIn()) {
            return;
        }
        CommonUtils.launchInViewModel(this, new RecordsFetcher(startTime, endTime, mode, null), new CalendarRecordsHandler(this), UnitResultLambda.ERROR_HANDLER);
    }
}
