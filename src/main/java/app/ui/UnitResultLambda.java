/*
 * A one-argument function that returns Unit after at most a null check, with two shared instances.
 * Type 0 takes a Throwable and ignores it; every other type requires a non-null List argument.
 */
package app.ui;

import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UnitResultLambda extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final UnitResultLambda ERROR_HANDLER = new UnitResultLambda(0);
    public static final UnitResultLambda LIST_HANDLER = new UnitResultLambda(1);

    public final int type;

    public UnitResultLambda(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = kotlin.Unit.INSTANCE;
        // Any type other than 0 takes the list branch; a non-List argument fails the cast with
        // ClassCastException.
        switch (this.type) {
            case 0:
                Throwable throwable = (Throwable) obj;
                return result;
            default:
                CommonUtils.checkParameterNotNull((List) obj, "it");
                return result;
        }
    }
}
