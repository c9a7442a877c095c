/*
 * Supplies a view-model factory on demand: each call to invoke, which takes no arguments, returns
 * the held activity's default ViewModelProvider factory at the moment of the call.
 */
package app.binding2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // app.callback.ButtonAction
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
