/*
 * Completion callback for course requests, where kind decides what the argument is and what
 * happens to it. Kinds 0, 1 and 2 end a save. A Course goes to the callback and then to
 * statusData, while a Throwable or ApiException becomes a message for the callback. All three then
 * clear the view model's loading flag. Every other kind hands a list to dispatchResults, which
 * fills coursesData and leaves loading alone. CourseViewModel.submitCourse creates kinds 0, 1 and
 * 2 as the success, failure and API-error handlers of one launch.
 */
package app.api.request;

import app.manji.core.ApiException;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Record;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class CourseLoadHandler extends Lambda implements Function1 {
    public final Function1 callback;
    /**
     * Picks the handler's role and is fixed at construction, so an instance always plays one role.
     */
    public final int kind;
    public final CourseViewModel viewModel;

    public CourseLoadHandler(Function1 function1, CourseViewModel courseViewModel, int i) {
        super(1);
        this.kind = i;
        this.callback = function1;
        this.viewModel = courseViewModel;
    }

    /**
     * Kinds 3 and 4 post the list as given. Any other kind reads it as Records, converts each with
     * convertToCourse, sets mode 1 and posts the new list. In both cases coursesData is posted
     * before the callback runs.
     */
    public final void dispatchResults(List list) {
        int i = this.kind;
        Function1 function1 = this.callback;
        CourseViewModel courseViewModel = this.viewModel;
        switch (i) {
            case 3:
                List courses = (List) list;
                CommonUtils.checkParameterNotNull(courses, "it");
                courseViewModel.coursesData.postValue(courses);
                if (function1 != null) {
                    function1.invoke(courses);
                    return;
                }
                return;
            case 4:
                List loadedCourses = (List) list;
                CommonUtils.checkParameterNotNull(loadedCourses, "it");
                courseViewModel.coursesData.postValue(loadedCourses);
                if (function1 != null) {
                    function1.invoke(loadedCourses);
                    return;
                }
                return;
            default:
                List<Record> records = (List) list;
                CommonUtils.checkParameterNotNull(records, "it");
                ArrayList arrayList = new ArrayList();
                // An empty record list skips the loop and still posts an empty list, so
                // coursesData is replaced rather than keeping its old contents.
                if (!((Collection) records).isEmpty()) {
                    for (Record record : records) {
                        Course course = ((Record) record).convertToCourse();
                        course.setMode(1);
                        arrayList.add(course);
                    }
                }
                this.viewModel.coursesData.postValue(arrayList);
                if (function1 != null) {
                    function1.invoke(arrayList);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = "unknown error";
        switch (i) {
            case 0:
                Course course = (Course) obj;
                CommonUtils.checkParameterNotNull(course, "it");
                // The callback runs before statusData is posted and before loading is cleared, so
                // loading still reads true inside the callback.
                Function1 successCallback = this.callback;
                if (successCallback != null) {
                    successCallback.invoke(course);
                }
                this.viewModel.statusData.postValue(course);
                this.viewModel.loading = false;
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                // A null Throwable or a null message leaves the text as "unknown error".
                if (error != null) {
                    if (error.getMessage() != null) {
                        str = error.getMessage();
                    }
                }
                Function1 errorCallback = this.callback;
                if (errorCallback != null) {
                    errorCallback.invoke(str);
                }
                this.viewModel.loading = false;
                return unit;
            case 2:
                ApiException apiException = (ApiException) obj;
                CommonUtils.checkParameterNotNull(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                Function1 apiErrorCallback = this.callback;
                if (apiErrorCallback != null) {
                    apiErrorCallback.invoke(str);
                }
                this.viewModel.loading = false;
                return unit;
            // Kinds 3 and 4 and every kind outside 0 to 4 share this path. Only the choice made
            // inside dispatchResults differs.
            case 3:
            case 4:
            default:
                dispatchResults((List) obj);
                return unit;
        }
    }

    /**
     * Same as the first constructor, with the first two arguments swapped.
     */
    public CourseLoadHandler(CourseViewModel courseViewModel, Function1 function1, int i) {
        super(1);
        this.kind = i;
        this.viewModel = courseViewModel;
        this.callback = function1;
    }
}
