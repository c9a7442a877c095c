package bill.chart;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import collection.LambdaBase;
import core.LazyValue;
import functions.ButtonAction;

/**
 * Supplies creation extras from the lazily resolved store owner.
 */
public final class ViewModelExtrasProvider extends LambdaBase implements ButtonAction {
	public final LazyValue ownerProvider;

	public ViewModelExtrasProvider(LazyValue ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}

	@Override
	public Object invoke() {
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
		LazyValue lazyValue = ownerProvider;
		ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyValue.getValue();
		// Owners without a default factory get CreationExtras.Empty instead of failing.
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
		} else {
			hasDefaultViewModelProviderFactory = null;
		}
		return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}
}
