package app.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * Failure of a reminder page: logged, and the list shows what it has (the placeholder row when
 * it has nothing).
 */
public final class CourseListErrorCallback extends Lambda implements Function1 {
    public final CourseListViewModel viewModel;
    public final int kind;

    public CourseListErrorCallback(CourseListViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        if (CommonUtils.enabled) {
            Log.e("ManJi", "remind list error: " + (error != null ? error.getMessage() : null));
        }
        this.viewModel.courseLiveData.setValue(this.viewModel.filterNone);
        return Unit.INSTANCE;
    }
}
