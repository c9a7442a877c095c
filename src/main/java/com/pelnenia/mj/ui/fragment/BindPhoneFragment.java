/*
 * Shows a phone-binding form from the fragment_bind_phone layout. It hands the fragment to the
 * layout's binding and routes the phone field's text changes to a CallbackDispatcher. It also
 * declares a lazily created CourseViewModel.
 */
package com.pelnenia.mj.ui.fragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding2.CourseViewModel;

import kotlin.jvm.internal.Reflection;

import bill.chart.ActivityStoreProvider;

import app.dialog.ExtrasProvider;

import app.ui.BaseFragment;
import app.ui.FragmentViewModelFactoryProvider;

import app.binding.CallbackDispatcher;

import app.databinding.BindPhoneBinding;

import kotlin.Lazy;
import com.pelnenia.mj.R;

public final class BindPhoneFragment extends BaseFragment {

    /**
     * Nothing is created until getValue() is first called; store, creation extras and factory each
     * come from their own provider object.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ActivityStoreProvider(this, 6), new ExtrasProvider(this, 4), new FragmentViewModelFactoryProvider(this));

    public BindPhoneFragment() {
        super(R.layout.fragment_bind_phone);
    }

    @Override
    public final void setupViews() {
        BindPhoneBinding binding = (BindPhoneBinding) getBinding();
        // Exposes this fragment to the layout's data-binding expressions.
        binding.setFragment(this);
        // The dispatcher keeps a reference to this fragment, so text callbacks can reach it.
        binding.phoneView.setTextChangeListener(new CallbackDispatcher(this, 0));
    }
}
