/*
 * Builds a statistics screen with a ViewPager and a tab indicator above it. The pager gets a tab
 * adapter built on the support fragment manager, and the indicator gets a CommonNavigator whose
 * tabs come from a RemindPagerAdapter. Page changes go to a ChartPageListener that holds this
 * activity. The view binding lives from onCreate until onDestroy, which clears it.
 */
package com.pelnenia.mj.ui.chart;

import android.graphics.Color;
import android.os.Bundle;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.binding2.BaseActivity;
import app.binding2.RemindPagerAdapter;
import app.binding2.TabPagerAdapter;

import bill.chart.ChartPageListener;

import app.databinding.IndicatorBinding;
import com.pelnenia.mj.R;

public final class ChartActivity extends BaseActivity {

    /**
     * Parsed once per instance; Color.parseColor throws on a malformed string, so each entry must
     * stay a valid #RRGGBB literal.
     */
    public final int[] chartColors = {
            Color.parseColor("#B0F1EF"),
            Color.parseColor("#B6E3FF"),
            Color.parseColor("#DBCBFF"),
            Color.parseColor("#FDCBC5"),
            Color.parseColor("#FFE7C2")
    };

    public IndicatorBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.statistics_title);

        binding = IndicatorBinding.inflate(getLayoutInflater());
        // The binding must be inflated and set as content before its viewPager and magicIndicator
        // fields are touched below.
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 1));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new RemindPagerAdapter(this, 3));
        binding.magicIndicator.setNavigator(commonNavigator);
        // The pager and indicator are not linked by ViewPagerHelper here; page changes reach only
        // this listener.
        binding.viewPager.addOnPageChangeListener(new ChartPageListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view tree; code that reads binding after destroy gets
        // null.
        binding = null;
    }
}
