/*
 * Returns the captured activity's default ViewModelProvider factory on every invoke, as a
 * zero-argument Kotlin function holding only that activity.
 */
package app.binding2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
