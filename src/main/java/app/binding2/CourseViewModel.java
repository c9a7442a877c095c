/*
 * Android view model for courses that holds a search keyword and a sort order, both starting
 * empty, plus a lazily created state. observeData starts CourseRequestBlock and passes the result
 * to a lambda wrapping m, and failures to ToastLambda handlers.
 */
package app.binding2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import util.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CourseViewModel extends AndroidViewModel {
    public final Application app;
    public final Lazy lazyState = CommonUtils.createSynchronizedLazy(FieldSupplier.FALSE_FIELD);
    public String searchKeyword = "";
    public String sortOrder = "";

    public CourseViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "app");
        this.app = application;
    }

    public final void observeData(Function0 m) {
        // ToastLambda kind 4 shows network_error for a Throwable. Kind 5 shows operation_failed
        // for an ApiException.
        CommonUtils.launchInViewModelWithCompletion(this, new CourseRequestBlock(this, null), new ResultLambda(6, m), new ToastLambda(this, 4), new ToastLambda(this, 5));
    }
}
