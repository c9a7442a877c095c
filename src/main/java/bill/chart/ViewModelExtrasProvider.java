/*
 * Supplies the CreationExtras for the chart view model. It resolves the shared lazy store owner
 * and returns that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. Reading the lazy here
 * keeps the extras tied to the same owner the store provider uses.
 */
package bill.chart;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
	public final Lazy ownerProvider;

	public ViewModelExtrasProvider(Lazy ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}

	@Override
	public Object invoke() {
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
		Lazy lazyValue = ownerProvider;
		ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyValue.getValue();
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
		} else {
			hasDefaultViewModelProviderFactory = null;
		}
		return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}
}
