/*
 * Picks the ViewModelProvider.Factory for the chart view model. It uses the lazily resolved store
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory and returns
 * one. Otherwise it falls back to the fragment's own default factory, so creation gets a factory
 * even from an owner that has none.
 */
package bill.chart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy ownerProvider;

	public ViewModelFactoryProvider(Fragment fragment, Lazy ownerProvider) {
		super(0);
		this.fragment = fragment;
		this.ownerProvider = ownerProvider;
	}

	@Override
	public Object invoke() {
		ViewModelProvider.Factory defaultViewModelProviderFactory;
		Lazy lazyValue = ownerProvider;
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
		java.lang.Object obj3 = ((ViewModelStoreOwner) lazyValue.getValue());
		if (obj3 instanceof HasDefaultViewModelProviderFactory) {
			hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) obj3;
		}

		if (hasDefaultViewModelProviderFactory != null) {
			defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
			if (defaultViewModelProviderFactory != null) {
				return defaultViewModelProviderFactory;
			}
		}

		defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
		return defaultViewModelProviderFactory;
	}
}
