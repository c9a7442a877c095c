/*
 * Supplies a view-model factory lazily: invoke takes no arguments and returns the held activity's
 * default ViewModelProvider factory each time it is called.
 */
package app.binding2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComponentFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // app.callback.ButtonAction
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
