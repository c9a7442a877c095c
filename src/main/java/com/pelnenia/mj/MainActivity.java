/*
 * Sets up the main screen: it inflates the layout, finds the bottom app bar, bottom navigation,
 * centre image button and circle menu one at a time, and throws a named error if any is absent.
 * Once bound, the bottom navigation is tied to the nav controller of nav_host_fragment, and the
 * fourth tab's title is read from preferences. A TagViewModel, created lazily in this activity's
 * store, feeds its tagData into the binding through an observer. Up navigation goes to the nav
 * host's controller, and start, destroy and activity-result events are passed to the push,
 * analytics and share SDKs.
 */
package com.pelnenia.mj;

import app.bridge.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActivityKt;
import androidx.navigation.ScreenClickActions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.BottomNavigationViewKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.pelnenia.mj.widget.circlemenu.CircleMenu;

import app.binding2.BaseActivity2;

import kotlin.jvm.internal.Reflection;

import app.api.request.TagViewModel;

import util.CommonUtils;

import app.binding3.FunctionObserver;
import app.binding3.ActivityFactoryProvider;
import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;

import app.databinding.RootSwitchBinding;

import app.multitype.DispatchFunction;

public final class MainActivity extends BaseActivity2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Creates or reuses the TagViewModel from this activity's ViewModelStore on the first getValue
     * call, using the given factory and extras providers.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TagViewModel.class), new ActivityStoreProvider(this, 0), new ActivityFactoryProvider(this), new ExtrasProvider(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is later cast to CoordinatorLayout, so the layout's
        // top view must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Views are bound by hand; the id of the first missing one is reported below.
        int missingId = R.id.bottom_app_bar;
        // Lookups are nested in layout order; a null at any depth skips past the return and goes
        // straight to the throw.
        BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(root, R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            missingId = R.id.bottom_navigation;
            BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottom_navigation);
            if (bottomNav != null) {
                missingId = R.id.fab_button;
                AppCompatImageView circleBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.fab_button);
                if (circleBtn != null) {
                    missingId = R.id.fab_circle_menu;
                    CircleMenu circleMenu = (CircleMenu) ViewBindings.findChildViewById(root, R.id.fab_circle_menu);
                    if (circleMenu != null) {
                        CoordinatorLayout layout = (CoordinatorLayout) root;
                        // The binding's only use in this method is as the target of the tag
                        // observer.
                        RootSwitchBinding inflate = new RootSwitchBinding(layout, bottomAppBar, bottomNav, circleBtn, circleMenu, 0);
                        // The layout must be attached first, because findNavController below
                        // searches the activity's views for nav_host_fragment.
                        setContentView(layout);
                        PushAgent.getInstance(this).onAppStart();
                        bottomNav.setBackground(null);
                        // Index 2 is the third tab; disabling it keeps taps from selecting it.
                        bottomNav.getMenu().getItem(2).setEnabled(false);
                        MenuItem item = bottomNav.getMenu().getItem(3);
                        // The prefs helper below is static; no helper instance is needed.
                        String string = getString(R.string.txt_tab_title_news);
                        // Index 3 is the fourth tab; its title comes from the sp_news_title
                        // preference and defaults to the news title string.
                        item.setTitle(String.valueOf(com.bumptech.glide.PreferenceUtils.get(this, "sp_news_title", string)));
                        // Tab clicks navigate through the nav controller, which matches menu item
                        // ids against destination ids.
                        BottomNavigationViewKt.setupWithNavController(bottomNav, ActivityKt.findNavController(this, R.id.nav_host_fragment));
                        circleBtn.setScaleType(ImageView.ScaleType.CENTER);
                        circleBtn.setOnClickListener(new ScreenClickActions(this, 2));
                        ((TagViewModel) this.viewModel$delegate.getValue()).tagData.observe(this, new FunctionObserver(0, new DispatchFunction(inflate, 1)));
                        circleMenu.setOnItemClickListener(new DispatchFunction(this, 2));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lets the analytics SDK know the process is ending, once the superclass has torn down.
        MobclickAgent.onKillProcess(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavHostFragment.Companion companion = NavHostFragment.Companion;
        CommonUtils.checkNotNullValue(findFragmentById);
        // navigateUp returns false when there is nothing to pop, and that value becomes this
        // method's result.
        return companion.findNavController(findFragmentById).navigateUp();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes every result on to the share SDK after the superclass has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }
}
