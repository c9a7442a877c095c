/*
 * Turns a no-argument provider into one that yields a ViewModelStoreOwner. Every kind casts the
 * wrapped provider's result in the same way, and invoke simply forwards to getStoreOwner.
 */
package bill.chart;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(int kind, ActivityStoreProvider provider) {
        super(0);
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * The wrapped provider must return a ViewModelStoreOwner, such as ActivityStoreProvider with
     * kind 0, which returns the fragment. Its ViewModelStore kinds would make this cast throw
     * ClassCastException. The provider runs on each call, so wrapping this object in a lazy, as
     * BillChartFragment does, limits it to one run.
     */
    public final ViewModelStoreOwner getStoreOwner() {
        switch (kind) {
            case 0:
                return (ViewModelStoreOwner) provider.invoke();
            case 1:
                return (ViewModelStoreOwner) provider.invoke();
            case 2:
                return (ViewModelStoreOwner) provider.invoke();
            case 3:
                return (ViewModelStoreOwner) provider.invoke();
            default:
                return (ViewModelStoreOwner) provider.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return getStoreOwner();
            case 1:
                return getStoreOwner();
            case 2:
                return getStoreOwner();
            case 3:
                return getStoreOwner();
            default:
                return getStoreOwner();
        }
    }

    public final int kind;
}
