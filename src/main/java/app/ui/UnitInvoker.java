package app.ui;

import collection.LambdaBase;
import function.ButtonAction;

/**
 * Shared no-argument action. Reusing INSTANCE avoids allocating one for each use.
 */
public final class UnitInvoker extends LambdaBase implements ButtonAction {
    public static final UnitInvoker INSTANCE = new UnitInvoker(0);

    public UnitInvoker(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return x4.u_2.a;
    }
}
