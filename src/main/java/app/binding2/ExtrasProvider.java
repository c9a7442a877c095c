package app.binding2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel creation extras, read fresh on each invoke. kind only
 * tells the screens apart; every kind does the same.
 */
public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ExtrasProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.activity = componentActivity;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
