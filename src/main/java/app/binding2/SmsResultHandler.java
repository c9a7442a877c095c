package app.binding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * One Function1 for the result and error handlers of several requests. Kinds 0, 1 (SMS bind and
 * login, a UserInfo), 14 and 23 (a Group) pass the result on to callback. Every other kind gets a
 * Throwable (an error or an ApiException) and passes its message on, or "unknown error" when it
 * has none.
 */
public final class SmsResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public SmsResultHandler(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
            case 1:
            case 14:
            case 23:
                CommonUtils.checkParameterNotNull(obj, "it");
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                String message = error != null ? error.getMessage() : null;
                function1.invoke(message != null ? message : "unknown error");
                return Unit.INSTANCE;
        }
    }
}
