package app.binding2;

import androidx.activity.ComponentActivity;

import app.callback.ButtonAction;

import collection.LambdaBase;

/**
 * Supplies the activity's default ViewModel factory, read fresh on each invoke.
 */
public final class ActivityFactoryProvider extends LambdaBase implements ButtonAction {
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
