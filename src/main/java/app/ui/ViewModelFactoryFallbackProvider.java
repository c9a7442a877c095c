/*
 * Chooses the ViewModel factory. It uses the owner's default factory when the resolved owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's own
 * default factory. CalendarFragment passes it the same owner Lazy that its store and extras
 * providers use, so all three resolve one owner.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryFallbackProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy lazyOwner;

    public ViewModelFactoryFallbackProvider(Fragment fragment, Lazy value) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = value;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        // A null owner, or one without a default factory, fails this test and leads to the
        // fragment fallback.
        HasDefaultViewModelProviderFactory obj = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = null;
        if (obj != null) {
            factory = obj.getDefaultViewModelProviderFactory();
        }
        // Reached when the owner supplied no factory; the fragment's default factory is checked
        // for null before it is returned.
        if (factory == null) {
            ViewModelProvider.Factory fallback = this.fragment.getDefaultViewModelProviderFactory();
            CommonUtils.checkNotNullWithSuffix(fallback, "defaultViewModelProviderFactory");
            return fallback;
        }
        return factory;
    }
}
