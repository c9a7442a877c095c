/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It prefers the default
 * factory of the store owner held in the given Lazy and falls back to the fragment's own default
 * factory. RemindFragment2 passes it the same Lazy owner it gives its store provider, so store and
 * factory come from one owner.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import util.CommonUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy viewModelProvider;

    public DefaultFactoryProvider(Fragment fragment, Lazy viewModelProvider) {
        super(0);
        this.fragment = fragment;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here resolves the owner on first invoke, not when this object is built.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelProvider.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Reached when the owner does not offer a default factory or returns null for it.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        CommonUtils.checkNotNullWithSuffix(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
