package app.lazy;

import app.function.ButtonAction;
import app.session.AdSessionState;

import collection.LambdaBase;

public final class SharedInstanceFactory extends LambdaBase implements ButtonAction {
    public static final SharedInstanceFactory INSTANCE = new SharedInstanceFactory(0);

    @Override
    public final Object invoke() {
        return new AdSessionState();
    }

    public SharedInstanceFactory(int i) {
        super(i);
    }
}
