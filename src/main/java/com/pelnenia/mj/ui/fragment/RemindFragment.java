/*
 * Hosts a tabbed pager of reminder pages inside this fragment. The pages come from a
 * TabPagerAdapter on the child fragment manager, so they belong to this fragment. A
 * CommonNavigator with RemindPagerAdapter tabs drives the indicator, and ViewPagerHelper keeps the
 * indicator and pager in step.
 */
package com.pelnenia.mj.ui.fragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.binding2.RemindPagerAdapter;
import app.binding2.TabPagerAdapter;

import app.ui.BaseFragment;

import app.databinding.MagicIndicatorBaseBinding;
import com.pelnenia.mj.R;

public final class RemindFragment extends BaseFragment {

    public RemindFragment() {
        super(R.layout.fragment_remind);
    }

    @Override
    public final void setupViews() {

        ((MagicIndicatorBaseBinding) getBinding()).mPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 2));

        // getActivity() is the navigator's context, so this must run while the fragment is
        // attached.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        // Uses the same adapter class as ChartActivity with a different int argument (4 instead of
        // 3).
        commonNavigator.setAdapter(new RemindPagerAdapter(this, 4));
        ((MagicIndicatorBaseBinding) getBinding()).mIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection to the indicator, so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(((MagicIndicatorBaseBinding) getBinding()).mIndicator, ((MagicIndicatorBaseBinding) getBinding()).mPager);
    }
}
