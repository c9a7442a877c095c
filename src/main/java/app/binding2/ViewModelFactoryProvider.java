package app.binding2;

import androidx.activity.ComponentActivity;

import app.callback.ButtonAction;

import collection.LambdaBase;

/**
 * Lazily supplies the activity's default ViewModel factory when invoked.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements ButtonAction {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // app.callback.ButtonAction
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
