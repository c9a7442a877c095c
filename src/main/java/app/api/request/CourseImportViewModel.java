package app.api.request;

import android.app.Application;

import app.livedata.ValueLiveData;

public final class CourseImportViewModel extends AppViewModel {
    /**
     * volatile so that clears made by the result handlers are visible to other threads.
     */
    public volatile boolean loading;
    public final ValueLiveData resultData;

    public CourseImportViewModel(Application application) {
        super(application);
        q5.x_2.l(application, "application");
        this.resultData = new ValueLiveData();
    }
}
