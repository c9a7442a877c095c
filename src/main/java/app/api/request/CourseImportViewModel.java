/*
 * Holds the state of a course import. LoadResultHandler posts the loaded list to resultData and
 * clears the volatile loading flag when a request ends.
 */
package app.api.request;

import android.app.Application;

import app.livedata.ValueLiveData;
import util.CommonUtils;

public final class CourseImportViewModel extends AppViewModel {
    public volatile boolean loading;
    public final ValueLiveData resultData;

    public CourseImportViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
        this.resultData = new ValueLiveData();
    }
}
