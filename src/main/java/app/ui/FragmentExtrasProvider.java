package app.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import collection.LambdaBase;

import core.LazyValue;

import function.ButtonAction;

/**
 * Creation extras for a view model scoped to the store owner that the lazy value resolves.
 */
public final class FragmentExtrasProvider extends LambdaBase implements ButtonAction {
    public final LazyValue owner;

    public FragmentExtrasProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt._access$viewModels$lambda_1(owner);
        HasDefaultViewModelProviderFactory factory;
        // An owner without a default factory gets empty extras instead of failing.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
