package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import collection.LambdaBase;

import function.ButtonAction;

/**
 * Returns the hosting activity's default view-model factory for a lazy view-model lookup.
 */
public final class ActivityFactoryFetcher extends LambdaBase implements ButtonAction {
    public final Fragment fragment;

    public ActivityFactoryFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is detached, so this runs only while it is
        // attached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        app.util.CommonUtils.checkNotNullWithSuffix(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
