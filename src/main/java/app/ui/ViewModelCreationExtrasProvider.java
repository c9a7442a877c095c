/*
 * Supplies CreationExtras for a lazily created view model. It resolves the owner Lazy, and if the
 * owner has a default factory it returns that owner's default extras; otherwise it returns
 * CreationExtras.Empty. Invoking it forces the owner Lazy to be evaluated at that point.
 */
package app.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public ViewModelCreationExtrasProvider(Lazy value) {
        super(0);
        this.lazyOwner = value;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory obj = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // A null owner also lands here, because instanceof is false for null.
        if (obj == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        CreationExtras extras = obj.getDefaultViewModelCreationExtras();
        return extras;
    }
}
