/*
 * Shows the "my course" screen: a tab strip above a swipeable page list. onCreate inflates
 * activity_my_course by hand and looks up the MagicIndicator and ViewPager by id. It wraps them
 * with the root LinearLayout in a PagerBinding. TabPagerAdapter then supplies the pages from the
 * activity's fragment manager, while a CommonNavigator with RemindPagerAdapter draws the tabs from
 * that binding. A TabPageChangeListener built from the binding and the activity is added to the
 * pager.
 */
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
import com.pelnenia.mj.R;

public final class MyCourseActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        String resourceName;
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_my_course, null, false);
        // id always holds the view currently being looked up, so the exception thrown in the else
        // branches names the view that was not found.
        int id = R.id.magic_indicator;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.magic_indicator);
        if (indicator != null) {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                // The layout's root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                LinearLayout layout = (LinearLayout) view;
                PagerBinding binding = new PagerBinding(layout, indicator, viewPager, 2);
                CommonUtils.checkNotNullWithSuffix(layout, "binding.root");
                setContentView(layout);
                setTitle(R.string.my_course_title);
                FragmentManager childFragmentManager = getSupportFragmentManager();
                viewPager.setAdapter(new TabPagerAdapter(this, childFragmentManager, 0));
                CommonNavigator commonNavigator = new CommonNavigator(this);
                // In adjust mode the navigator spreads its tabs over the indicator's full width
                // rather than letting them scroll.
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new RemindPagerAdapter(binding, 1));
                indicator.setNavigator(commonNavigator);
                viewPager.addOnPageChangeListener(new TabPageChangeListener(binding, this));
                return;
            } else {
                // Fails fast with the resource name of the missing view, for example the viewPager
                // id when the layout lacks it.
                resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
