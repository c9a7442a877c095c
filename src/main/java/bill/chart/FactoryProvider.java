/*
 * Picks the ViewModelProvider.Factory for the lazily created view model: the resolved owner's
 * default factory when it has one, otherwise the fragment's own default factory.
 */
package bill.chart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Lazy lazyOwner;

    public FactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // With the fragment as owner, as BillChartFragment sets it up, the first branch already
        // returns the fragment's factory.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The factory itself is null-checked as well as the owner's type, so an owner that returns
        // a null factory still falls back to the fragment.
        if (hasDefaultViewModelProviderFactory != null &&
            (defaultViewModelProviderFactory =
                 hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }

        // Fallback path: the fragment's default factory goes through the null check with the
        // expression name as message text.
        ViewModelProvider.Factory it =
            fragment.getDefaultViewModelProviderFactory();
        CommonUtils.checkNotNullWithSuffix(it, "defaultViewModelProviderFactory");
        return it;
    }
}
