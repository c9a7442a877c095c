package app.binding2;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider2 extends h5.k_2 implements g5.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider2(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // g5.a_2
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
