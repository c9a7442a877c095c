/*
 * Holds the state of a course list screen: LiveData for the courses and for the status, a course
 * list, paging numbers and the search text. pageIndex and pageSize start at 0, selectedIndex at -1
 * and searchText as an empty string. The Application is kept as app so that callbacks such as
 * ActionHandler can use it as a toast context.
 */
package app.binding2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import util.CommonUtils;

import java.util.ArrayList;

public final class CourseViewModel2 extends AndroidViewModel {
    public int pageIndex;
    public int pageSize;
    public final Application app;
    public final MutableLiveData courseLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();
    public final ArrayList courseList = new ArrayList();
    public int selectedIndex = -1;
    public String searchText = "";

    public CourseViewModel2(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "app");
        this.app = application;
    }
}
