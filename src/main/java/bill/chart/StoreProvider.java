/*
 * Gives createViewModelLazy the ViewModelStore of the lazily resolved owner; every kind reads the
 * same store, and invoke simply forwards to getStore.
 */
package bill.chart;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public StoreProvider(Lazy lazyOwner, int kind) {
        super(0);
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            default:
                return getStore();
        }
    }

    /**
     * This may be the lazy's first access. The same lazy backs ExtrasProvider and FactoryProvider,
     * so all three see one owner. A resolved value that is not a ViewModelStoreOwner makes the
     * cast throw ClassCastException.
     */
    public final ViewModelStore getStore() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
        }
    }

    public final int kind;
}
