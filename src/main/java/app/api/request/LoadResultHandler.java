package app.api.request;

import app.dialog.TagListCallback;
import app.manji.core.ApiException;

import java.util.List;

/**
 * kind selects the role: 0 handles a successful list, 1 a Throwable, and any other value an
 * ApiException. The same callback gets either the list or the error text.
 */
public final class LoadResultHandler extends h5.k_2 implements g5.l_2 {
    public final g5.l_2 callback;
    public final int kind;
    public final CourseImportViewModel viewModel;

    public LoadResultHandler(TagListCallback tagListCallback, CourseImportViewModel courseImportViewModel, int i) {
        super(1);
        this.kind = i;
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
                q5.x_2.l(list, "it");
                g5.l_2 successCallback = this.callback;
                if (successCallback != null) {
                    // The callback runs before resultData is posted and before loading is cleared.
                    successCallback.invoke(list);
                }
                this.viewModel.resultData.postValue(list);
                this.viewModel.loading = false;
                return x4.u_2.a;
            case 1:
                Throwable error = (Throwable) obj;
                // A null Throwable or a null message falls back to "unknown error".
                if (error != null) {
                    if (error.getMessage() != null) {
                        str = error.getMessage();
                    }
                }
                g5.l_2 errorCallback = this.callback;
                if (errorCallback != null) {
                    errorCallback.invoke(str);
                }
                // Every branch clears loading, whether the request succeeded or failed.
                this.viewModel.loading = false;
                return x4.u_2.a;
            default:
                ApiException apiException = (ApiException) obj;
                q5.x_2.l(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                g5.l_2 apiErrorCallback = this.callback;
                if (apiErrorCallback != null) {
                    apiErrorCallback.invoke(str);
                }
                this.viewModel.loading = false;
                return x4.u_2.a;
        }
    }
}
