package com.pelnenia.mj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding2.BaseActivity;
import app.binding2.RemindPagerAdapter;
import app.binding2.TabPageChangeListener;
import app.binding2.TabPagerAdapter;

import layouts.PagerBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import util.CommonUtils;

public final class MyCourseActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        String resourceName;
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492911, null, false);
        int id = 2131296895;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131296895);
        if (indicator != null) {
            id = 2131297395;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297395);
            if (viewPager != null) {
                LinearLayout layout = (LinearLayout) view;
                PagerBinding binding = new PagerBinding(layout, indicator, viewPager, 2);
                CommonUtils.checkNotNullWithSuffix(layout, "binding.root");
                setContentView(layout);
                setTitle(2131952055);
                FragmentManager childFragmentManager = getSupportFragmentManager();
                viewPager.setAdapter(new TabPagerAdapter(this, childFragmentManager, 0));
                CommonNavigator commonNavigator = new CommonNavigator(this);
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new RemindPagerAdapter(binding, 1));
                indicator.setNavigator(commonNavigator);
                viewPager.addOnPageChangeListener(new TabPageChangeListener(binding, this));
                return;
            } else {
                resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
