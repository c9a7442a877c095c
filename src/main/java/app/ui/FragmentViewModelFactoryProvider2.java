/*
 * Returns the hosting activity's default ViewModel factory when invoked. It uses requireActivity,
 * so it is only valid while the fragment is attached to an activity, and throws
 * IllegalStateException otherwise.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider2 extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentViewModelFactoryProvider2(Fragment fragment) {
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
