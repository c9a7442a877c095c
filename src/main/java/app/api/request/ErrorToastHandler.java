/*
 * Turns request outcomes into callback calls, with kind choosing the behaviour. Kinds 0 and 3 take
 * a Throwable and pass its message to the callback; kind 0 also shows it as a short Toast. Kinds 1
 * and 4 pass an ApiException message through handleError, and kind 2 forwards a Tag. Any other
 * kind uses the callback as a Throwable mapper and returns the mapped Throwable only when its
 * message matches the original. Failure text defaults to "unknown error", and kinds 0 to 4 return
 * Unit.
 */
package app.api.request;

import android.util.Log;
import android.widget.Toast;

import app.binding.AppHelper;
import app.manji.core.ApiException;
import com.pelnenia.mj.model.Tag;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class ErrorToastHandler extends Lambda implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ErrorToastHandler(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    /**
     * Both branches do the same thing. A null message becomes "unknown error" and the text goes to
     * the callback if there is one. The ApiException itself must not be null.
     */
    public final void handleError(ApiException apiException) {
        int i = this.kind;
        Function1 function1 = this.callback;
        String str = "unknown error";
        switch (i) {
            case 1:
                CommonUtils.checkParameterNotNull(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                return;
            default:
                CommonUtils.checkParameterNotNull(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                return;
        }
    }

    /**
     * Returns Unit for kinds 0 to 4. For other kinds the result is a Throwable or null.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                invoke((Throwable) obj);
                return unit;
            case 1:
                handleError((ApiException) obj);
                return unit;
            case 2:
                Tag tag = (Tag) obj;
                CommonUtils.checkParameterNotNull(tag, "it");
                if (function1 != null) {
                    function1.invoke(tag);
                }
                return unit;
            case 3:
                invoke((Throwable) obj);
                return unit;
            case 4:
                handleError((ApiException) obj);
                return unit;
            default:
                // Here the callback must map a Throwable to a Throwable. For example, if the
                // original has message "x", a copy with message "x" is returned, while a copy with
                // another message is kept only if that message equals original.toString().
                Throwable original = (Throwable) obj;
                Object recovered;
                // keep the produced throwable only if it carries the original message
                try {
                    Throwable copy = (Throwable) function1.invoke(original);
                    recovered = copy;
                    if (!CommonUtils.equalsNullable(original.getMessage(), copy.getMessage()) && !CommonUtils.equalsNullable(copy.getMessage(), original.toString())) {
                        recovered = null;
                    }
                } catch (Throwable failure) {
                    // Any exception thrown by the mapping or by the message checks is wrapped as a
                    // Result failure, so the method returns null instead of throwing.
                    recovered = ResultKt.createFailure(failure);
                }
                return (Throwable) (recovered instanceof Result.Failure ? null : recovered);
        }
    }

    /**
     * Kind 0 passes the message to the callback and then toasts it on AppHelper.app. Other kinds
     * only call the callback.
     */
    public final void invoke(Throwable error) {
        int i = this.kind;
        Function1 function1 = this.callback;
        String str = "unknown error";
        switch (i) {
            case 0:
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        str = message;
                    }
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                try {
                    // A Toast failure is logged and swallowed. The callback has already run by
                    // then, and the caller sees no exception.
                    Toast.makeText(AppHelper.app, str, Toast.LENGTH_SHORT).show();
                } catch (Throwable toastError) {
                    toastError.printStackTrace();
                    Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + toastError.getMessage());
                    toastError.printStackTrace();
                }
                return;
            default:
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        str = message;
                    }
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                return;
        }
    }
}
