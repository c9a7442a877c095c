/*
 * Completion callback for a course import that writes into CourseImportViewModel. Kind 0 takes the
 * loaded list, passes it to the callback, posts it to resultData and clears loading. Kind 1 takes
 * a Throwable and any other kind an ApiException. Each is reduced to its message, or "unknown
 * error", for the callback before loading is cleared. Every kind returns Unit.
 */
package app.api.request;

import app.dialog.TagListCallback;
import app.manji.core.ApiException;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class LoadResultHandler extends Lambda implements Function1 {
    public final Function1 callback;
    public final int kind;
    public final CourseImportViewModel viewModel;

    public LoadResultHandler(TagListCallback tagListCallback, CourseImportViewModel courseImportViewModel, int i) {
        super(1);
        this.kind = i;
        // The TagListCallback is stored as the Function1 callback, so it receives either the list
        // or the error text.
        this.callback = tagListCallback;
        this.viewModel = courseImportViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = "unknown error";
        switch (i) {
            case 0:
                List list = (List) obj;
                CommonUtils.checkParameterNotNull(list, "it");
                // The callback runs before resultData is posted and before loading is cleared.
                Function1 successCallback = this.callback;
                if (successCallback != null) {
                    successCallback.invoke(list);
                }
                this.viewModel.resultData.postValue(list);
                this.viewModel.loading = false;
                return Unit.INSTANCE;
            case 1:
                // A null Throwable or a null message keeps "unknown error".
                Throwable error = (Throwable) obj;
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
                return Unit.INSTANCE;
            default:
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
                return Unit.INSTANCE;
        }
    }
}
