/*
 * Supplies, on each invoke, the default ViewModelProvider.Factory of the activity hosting the
 * fragment; TagPickerDialog passes it as the factory producer when it creates its view model
 * lazily.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public RequireActivityFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Fails with IllegalStateException when the fragment is detached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        CommonUtils.checkNotNullWithSuffix(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
