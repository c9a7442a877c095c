package com.pelnenia.mj.ui.fragment;

import indicator.IndicatorPageListener;

import navigator.TabNavigator;

import app.binding2.RemindPagerAdapter;
import app.binding2.TabPagerAdapter;

import app.ui.BaseFragment;

import app.databinding.MagicIndicatorBaseBinding;

public final class RemindFragment extends BaseFragment {

    public RemindFragment() {
        super(2131493082);
    }

    /**
     * Pages go through the child fragment manager, so they are owned by this fragment. The page
     * listener keeps the indicator in step with swipes.
     */
    @Override
    public final void setupViews() {

        ((MagicIndicatorBaseBinding) getBinding()).mPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 2));

        // The navigator needs an attached activity as its context.
        TabNavigator commonNavigator = new TabNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new RemindPagerAdapter(this, 4));
        ((MagicIndicatorBaseBinding) getBinding()).mIndicator.setNavigator(commonNavigator);
        ((MagicIndicatorBaseBinding) getBinding()).mPager.addOnPageChangeListener(new IndicatorPageListener(((MagicIndicatorBaseBinding) getBinding()).mIndicator));
    }
}
