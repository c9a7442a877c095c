/*
 * Saves a course. saveCourse serialises it to JSON, and submitCourse launches an AddCourseCall in
 * the view model's scope with CourseLoadHandler kinds 0, 1 and 2 as its success, failure and
 * API-error completions. The volatile loading flag lets only one save run at a time, and those
 * handlers clear it. coursesData starts out holding an empty list.
 */
package app.api.request;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.binding.AppContextUtil;
import app.livedata.ValueLiveData;
import com.pelnenia.mj.model.Course;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import util.CommonUtils;

public final class CourseViewModel extends AppViewModel {
    public volatile boolean loading;
    public final ValueLiveData courseData = new ValueLiveData();
    public final ValueLiveData coursesData;
    public final ValueLiveData statusData = new ValueLiveData();

    public CourseViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
        ValueLiveData valueLiveData = new ValueLiveData();
        // Seeds coursesData with an empty list before any load posts to it.
        valueLiveData.postValue(new ArrayList());
        this.coursesData = valueLiveData;
    }

    public final void saveCourse(Course course, Function1 function1, Function1 function12) {
        CommonUtils.checkParameterNotNull(course, "course");
        try {
            submitCourse(course.toJSONString(), function1, function12);
        } catch (Throwable error) {
            error.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + error.getMessage());
            error.printStackTrace();
        }
    }

    public final void submitCourse(String str, Function1 function1, Function1 function12) {
        // When logged out, it returns without calling either callback.
        if (!AppContextUtil.isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            // TextUtils.isEmpty also covers null. The error callback gets a fixed message, and
            // loading is not touched.
            function12.invoke("no course info found");
        } else if (this.loading) {
            // a request is already running
        } else {
            // Set before launching, so a second call during a save is dropped without any
            // callback.
            this.loading = true;
            CommonUtils.launchInViewModelWithCompletion(this, new AddCourseCall(str, 1, null), new CourseLoadHandler(function1, this, 0), new CourseLoadHandler(function12, this, 1), new CourseLoadHandler(function12, this, 2));
        }
    }
}
