package app.binding2;

import androidx.activity.ComponentActivity;

/**
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory, read fresh
 * on each invoke.
 */
public final class ViewModelFactoryGetter extends h5.k_2 implements g5.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // g5.a_2
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
