/*
 * When invoked, returns the default ViewModelProvider factory of the fragment's activity. Because
 * it goes through requireActivity, calling it before attach or after detach throws
 * IllegalStateException.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider3 extends Lambda implements Function0 {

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
