/*
 * Shows the student management screen that the router opens at "/app/student_manager". After the
 * status bar is styled, the layout's pager gets a ManagerPagerAdapter built from the fragment
 * manager and this lifecycle, and starts on page 0. A CommonNavigator with a RemindPagerAdapter
 * for this activity is set on the indicator. A StudentPageChangeListener then follows page
 * changes. A StudentViewModel and a lazily built tabs value are held for this activity.
 */
package com.pelnenia.mj.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import app.binding3.ActivityFactoryProvider;
import app.binding2.BindingActivity;
import app.binding2.ManagerPagerAdapter;
import app.binding2.RemindPagerAdapter;
import app.binding2.StudentPageChangeListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;

import app.databinding.StudentManagerBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;

import kotlin.jvm.internal.Reflection;

import app.api.request.StudentViewModel;

import tasks.ChartRunnable;

import util.CommonUtils;
import com.pelnenia.mj.R;

@Route(path = "/app/student_manager")
public final class StudentManagerActivity extends BindingActivity {
    /**
     * The ChartRunnable is only run when tabs is first read, not when the activity is built.
     */
    public final Lazy tabs = CommonUtils.createSynchronizedLazy(new ChartRunnable(this, 6));
    /**
     * Scoped to this activity's view model store, so every caller of viewModel.getValue on this
     * activity gets the same StudentViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StudentViewModel.class), new ActivityStoreProvider(this, 9), new ActivityFactoryProvider(this), new ExtrasProvider(this, 9));

    public StudentManagerActivity() {
        super(R.layout.activity_student_manager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run first, because the base class creates the binding that
        // getBinding returns below.
        super.onCreate(bundle);
        ImmersionBar room = ImmersionBar.with(this);
        ImmersionBar room2 = room.fitsSystemWindows(true);
        room2.statusBarColor(R.color.white);
        room2.statusBarDarkFont(true, 0.2f);
        room.init();
        ((StudentManagerBinding) this.getBinding()).setActivity(this);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        CommonUtils.checkNotNullWithSuffix(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        CommonUtils.checkNotNullWithSuffix(lifecycle, "lifecycle");
        ((StudentManagerBinding) this.getBinding()).pager.setAdapter(new ManagerPagerAdapter(fragmentManager, lifecycle));
        ((StudentManagerBinding) this.getBinding()).pager.setCurrentItem(0, false);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        // The navigator's adapter is built from this activity.
        navigator.setAdapter(new RemindPagerAdapter(this, 2));
        ((StudentManagerBinding) this.getBinding()).indicator.setNavigator(navigator);
        ((StudentManagerBinding) this.getBinding()).pager.registerOnPageChangeCallback(new StudentPageChangeListener(this));
    }
}
