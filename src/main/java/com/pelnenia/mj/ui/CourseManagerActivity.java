/*
 * Hosts a tabbed pager of course pages. The layout id goes to the BindingActivity constructor, and
 * onCreate then uses getBinding throughout. onCreate styles the status bar, binds the activity
 * into the layout and reads the starting tab from the intent extra "tid". It then attaches a
 * GroupPagerAdapter tied to this activity's fragment manager and lifecycle. A CommonNavigator
 * indicator and a CourseTabPageListener are both linked to that same pager.
 */
package com.pelnenia.mj.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import app.databinding.CourseManagerBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.binding2.BindingActivity;
import app.binding3.ActivityFactoryProvider;
import app.binding2.CourseTabPageListener;
import app.binding2.GroupPagerAdapter;
import app.binding2.RemindPagerAdapter;
import kotlin.jvm.internal.Reflection;
import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;
import tasks.ChartRunnable;
import util.CommonUtils;
import app.api.request.CourseViewModel;
import com.pelnenia.mj.R;

@Route(path = "/app/course_manager")
public final class CourseManagerActivity extends BindingActivity {
    /**
     * This is the starting tab index from the "tid" extra, or 0 when the extra is absent.
     */
    public int initialTab;
    /**
     * The value is built once, on first access, under a lock, from a ChartRunnable in mode 3.
     */
    public final Lazy pagerBinding = CommonUtils.createSynchronizedLazy(new ChartRunnable(this, 3));
    public final ViewModelLazy viewModel;

    public CourseManagerActivity() {
        super(R.layout.activity_course_manager);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ActivityStoreProvider(this, 5 - 1), new ActivityFactoryProvider(this), new ExtrasProvider(this, 5 - 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets a white status bar with dark icons, and makes the content fit inside the system
        // windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        ((CourseManagerBinding) getBinding()).setActivity(this);
        this.initialTab = getIntent().getIntExtra("tid", 0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonUtils.checkNotNullWithSuffix(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        CommonUtils.checkNotNullWithSuffix(lifecycle, "lifecycle");
        // The adapter has to be attached before setCurrentItem so that the starting page exists.
        // Jumping with smooth scroll off opens that tab without animating through the pages before
        // it.
        GroupPagerAdapter groupPagerAdapter = new GroupPagerAdapter(supportFragmentManager, lifecycle);
        ((CourseManagerBinding) getBinding()).pager.setAdapter(groupPagerAdapter);
        ((CourseManagerBinding) getBinding()).pager.setCurrentItem(this.initialTab, false);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the indicator's full width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        // RemindPagerAdapter in mode 0 supplies the indicator's tab views, and the page-change
        // listener is added to the pager last.
        navigator.setAdapter(new RemindPagerAdapter(this, 0));
        ((CourseManagerBinding) getBinding()).indicator.setNavigator(navigator);
        ((CourseManagerBinding) getBinding()).pager.registerOnPageChangeCallback(new CourseTabPageListener(this));
    }
}
