/*
 * Holds the paged course-list state for a remind screen: filter codes, the loaded courses, live
 * data for results and loading, and page counters. loadPage starts a background fetch through
 * CommonUtils.launchInViewModel, with a success callback and an error callback. It does so only
 * when the login check passes.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.binding.AppContextUtil;
import util.CommonUtils;

import java.util.ArrayList;

import tasks.ChartRunnable;

public final class CourseListViewModel extends AndroidViewModel {
    public final Application app;
    /**
     * Filter codes that CourseCountObserver compares against the posted value: -1, 1 and 2.
     */
    public final int filterNone = - 1;
    public final int filterOn = 1;
    public final int filterOff = 2;
    public final MutableLiveData courseLiveData;
    public final MutableLiveData loadingLiveData;
    public final ArrayList courses;
    public final ArrayList selectedCourses;
    public final ArrayList records;
    public int currentPage;
    public int totalPages;
    public boolean isLoading;
    public int pendingPage;
    public boolean hasMore;

    public CourseListViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "app");
        // Starting at -1 means the first loadPage call, with currentPage 0, does not match
        // pendingPage and is not skipped.
        pendingPage = - 1;
        this.app = application;
        this.courseLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData(Boolean.FALSE);
        this.courses = new ArrayList();
        this.selectedCourses = new ArrayList();
        this.records = new ArrayList();
    }

    public final void loadPage(int i) {
        // When runIfLoggedIn returns false, nothing is fetched.
        if (!AppContextUtil.runIfLoggedIn(new ChartRunnable(this, 13))) {
            return;
        }
        int i2 = this.currentPage;
        // A fetch is skipped whenever currentPage equals pendingPage.
        if (i2 != this.pendingPage) {
            RemindsByModeFetcher remindsByModeFetcher = new RemindsByModeFetcher(this, i, null);
            CourseListSuccessCallback courseListSuccessCallback = new CourseListSuccessCallback(this);
            CommonUtils.launchInViewModel(this, remindsByModeFetcher, courseListSuccessCallback, new CourseListErrorCallback(this, 0));
        }
    }
}
