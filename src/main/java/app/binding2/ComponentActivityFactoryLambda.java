/*
 * Supplies the activity's default ViewModelProvider factory on every invoke, as a zero-argument
 * Kotlin function; the activity is captured in the constructor.
 */
package app.binding2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentActivityFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentActivityFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
