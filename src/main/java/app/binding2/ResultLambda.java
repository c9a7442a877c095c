package app.binding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result handler that ignores the result and runs action. Kind 6 is the sent-SMS-code result of
 * CourseViewModel.observeData.
 */
public final class ResultLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function0 action;

    public ResultLambda(int i, Function0 function0) {
        super(1);
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
