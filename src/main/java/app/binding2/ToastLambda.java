/*
 * Error handler passed as a Kotlin Function1 that shows a short toast with the view model's
 * Application context. Kinds 0, 2 and 4 take a Throwable and always show network_error; every
 * other kind takes an ApiException. For an ApiException, kind 1 shows the server's own message
 * when statusCode is 9001 and request_failed otherwise. Kind 3 shows request_refused, and any
 * other kind shows operation_failed.
 */
package app.binding2;

import android.content.Context;
import android.widget.Toast;

import app.manji.core.ApiException;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.pelnenia.mj.R;

public final class ToastLambda extends Lambda implements Function1 {
    public final int kind;
    public final CourseViewModel viewModel;

    public ToastLambda(CourseViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = owner;
    }

    public final void showResultError(ApiException err) {
        int kind = this.kind;
        CourseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 1:
                CommonUtils.checkParameterNotNull(err, "e");
                // Only statusCode 9001 shows err.message; any other code, such as 500, shows
                // request_failed.
                if (err.statusCode == 9001) {
                    Toast.makeText(viewModel.app, err.message, Toast.LENGTH_SHORT).show();
                } else {
                    Context context = viewModel.app;
                    Toast.makeText(context, context.getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                }
                return;
            case 3: {
                CommonUtils.checkParameterNotNull(err, "it");
                Context context = viewModel.app;
                Toast.makeText(context, context.getString(R.string.request_refused), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(err, "it");
                Context context = viewModel.app;
                Toast.makeText(context, context.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Reached only for kinds 0, 2 and 4. All three branches show the same network_error toast, and
     * the Throwable's content is not shown.
     */
    public final void invoke(Throwable it) {
        int kind = this.kind;
        CourseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Context context = viewModel.app;
                Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                Context context = viewModel.app;
                Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Context context = viewModel.app;
                Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    // Even kinds handle a Throwable, odd kinds an ApiException.
    @Override
    public final Object invoke(Object o) {
        // The cast follows the kind, so an argument of the wrong type for the kind throws
        // ClassCastException. Kinds 6 and above, and negative kinds, go to showResultError.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invoke((Throwable) o);
                return unit;
            case 1:
                showResultError((ApiException) o);
                return unit;
            case 2:
                invoke((Throwable) o);
                return unit;
            case 3:
                showResultError((ApiException) o);
                return unit;
            case 4:
                invoke((Throwable) o);
                return unit;
            default:
                showResultError((ApiException) o);
                return unit;
        }
    }
}
