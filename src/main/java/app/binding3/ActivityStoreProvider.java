/*
 * Wraps an activity in a no-argument Kotlin function that returns the activity's ViewModelStore
 * when invoked. invoke goes through getStore, and every value of kind, including any outside 0 to
 * 9, reaches the same getViewModelStore call. The store is therefore read at call time, not
 * captured at construction.
 */
package app.binding3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    /**
     * Only selects a switch branch in getStore and invoke; every branch returns the same store, so
     * any int is accepted.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    /**
     * Asks the activity for its store on each call instead of caching it, so a caller gets
     * whatever store the activity holds at that moment.
     */
    public final ViewModelStore getStore() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getViewModelStore();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getViewModelStore();
            case 6:
                return this.activity.getViewModelStore();
            case 7:
                return this.activity.getViewModelStore();
            case 8:
                return this.activity.getViewModelStore();
            case 9:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getViewModelStore();
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            case 9:
                return getStore();
            default:
                return getStore();
        }
    }
}
