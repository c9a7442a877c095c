package app.binding2;

import androidx.activity.ComponentActivity;

import app.callback.ButtonAction;

import collection.LambdaBase;

/**
 * Returns the activity's default ViewModel factory whenever the action is invoked.
 */
public final class ComponentFactoryProvider extends LambdaBase implements ButtonAction {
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
