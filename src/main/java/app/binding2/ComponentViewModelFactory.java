package app.binding2;

import androidx.activity.ComponentActivity;

import app.action.ButtonAction;

import collection.LambdaBase;

/**
 * Supplies the activity's default ViewModel factory. Each invoke reads it again.
 */
public final class ComponentViewModelFactory extends LambdaBase implements ButtonAction {
    public final ComponentActivity activity;

    public ComponentViewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
