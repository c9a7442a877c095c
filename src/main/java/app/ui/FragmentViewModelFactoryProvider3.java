package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.function.ButtonAction;
import app.util.CommonUtils;

import collection.LambdaBase;

/**
 * Provides the activity's default ViewModel factory. requireActivity throws if the fragment has no
 * host activity when invoked.
 */
public final class FragmentViewModelFactoryProvider3 extends LambdaBase implements ButtonAction {

    public final Fragment fragment;

    public FragmentViewModelFactoryProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        CommonUtils.checkNotNullWithSuffix(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
