package app.api.request;

import android.util.Log;
import android.widget.Toast;

import app.binding.AppGlobals;
import app.manji.core.ApiException;
import com.pelnenia.mj.model.Tag;

/**
 * kind selects the role: 0 is a Throwable plus a toast, 1 an ApiException, 2 a Tag, 3 a Throwable
 * without a toast, 4 an ApiException, any other value the Throwable-mapping path.
 */
public final class ErrorToastHandler extends h5.k_2 implements g5.l_2 {
    public final g5.l_2 callback;
    public final int kind;

    public ErrorToastHandler(int i, g5.l_2 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    /**
     * Both branches behave the same; kind only reflects which invoke case led here.
     */
    public final void handleError(ApiException apiException) {
        int i = this.kind;
        g5.l_2 function1 = this.callback;
        String str = "unknown error";
        switch (i) {
            case 1:
                q5.x_2.l(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                return;
            default:
                q5.x_2.l(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        x4.u_2 unit = x4.u_2.a;
        int i = this.kind;
        g5.l_2 function1 = this.callback;
        switch (i) {
            case 0:
                invoke((Throwable) obj);
                return unit;
            case 1:
                handleError((ApiException) obj);
                return unit;
            case 2:
                Tag tag = (Tag) obj;
                q5.x_2.l(tag, "it");
                if (function1 != null) {
                    function1.invoke(tag);
                }
                return unit;
            case 3:
                // Kind 3 takes the default branch of invoke(Throwable), so no toast is shown.
                invoke((Throwable) obj);
                return unit;
            case 4:
                handleError((ApiException) obj);
                return unit;
            default:
                // Here the callback maps a Throwable to a Throwable. A null callback throws inside
                // the try and takes the catch path.
                Throwable original = (Throwable) obj;
                Object recovered;
                // keep the produced throwable only if it carries the original message
                try {
                    Throwable copy = (Throwable) function1.invoke(original);
                    recovered = copy;
                    // The copy is kept if its message equals the original's message or
                    // original.toString(). For example, original "timeout" and copy "timeout"
                    // keeps the copy, while copy "retry failed" gives null.
                    if (!q5.x_2.a(original.getMessage(), copy.getMessage()) && !q5.x_2.a(copy.getMessage(), original.toString())) {
                        recovered = null;
                    }
                } catch (Throwable failure) {
                    recovered = z.b.i(failure);
                }
                return (Throwable) (recovered instanceof x4.f ? null : recovered);
        }
    }

    public final void invoke(Throwable error) {
        int i = this.kind;
        g5.l_2 function1 = this.callback;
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
                // A toast failure is logged and swallowed; the callback has already run by then.
                try {
                    Toast.makeText(AppGlobals.appContext, str, Toast.LENGTH_SHORT).show();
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
