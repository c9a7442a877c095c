/*
 * Sets up the first-run guide screen. It makes the status bar transparent with dark icons,
 * inflates the data-bound layout, and then hands the activity itself to the presenter, the pager
 * adapter, the indicator's click listener and the page-change callback. These helpers receive the
 * activity rather than individual views. That lets them read the public binding and the drag,
 * last-page and enter flags kept here. The binding exists only between onCreate and onDestroy.
 */
package com.pelnenia.mj.ui.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;

import app.binding2.BaseActivity2;

import app.databinding.TourGuideBinding;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import guide.TourGuideHolder;
import guide.GuidePagerAdapter;
import guide.TourGuideHolderImpl;
import guide.GuidePageChangeListener;
import com.pelnenia.mj.R;

/**
 * 新手引导页。
 */
public final class TourGuideActivity extends BaseActivity2 {

    // 1、绑定的资源类
    @Nullable
    public TourGuideBinding binding;

    // 2、是否需要自动滚动
    public boolean autoPlay = true;
    // 3、滚动的状态，手动还是自动
    public boolean isScrolling;
    // 4、是否需要暂停次自动滚动
    public boolean wasPaused;
    // State read by GuidePageChangeListener: a drag is under way, the last page is shown, and the
    // guide may still be left for MainActivity (cleared once it is).
    public boolean isDragging;
    public boolean isLastPage;
    public boolean canEnter = true;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明状态栏，深色状态栏字体
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();

        // 1、初始化资源类。
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_tour_guide, null, false,
                DataBindingUtil.getDefaultComponent());
        // The binding was inflated with no parent and not attached, so its root has to be
        // installed as the content view before any child view is used.
        setContentView(binding.getRoot());

        // 1、点击事件代理
        TourGuideBinding binding = this.binding;
        binding.setPresenter(new TourGuideHolder(this));

        // 2、初始化viewPager
        GuidePagerAdapter adapter = new GuidePagerAdapter(this, this);
        binding.pager.setAdapter(adapter);

        // 3、底部小圆点指示器
        CircleNavigator navigator = new CircleNavigator(this);
        // The dot count is the literal 4 and does not follow the adapter, so adding or removing a
        // guide page leaves the number of dots unchanged.
        navigator.setCircleCount(4);
        navigator.setNormalCircleColor(getResources().getColor(R.color.guide_indicator));
        navigator.setSelectedCircleColor(getResources().getColor(R.color.guide_indicator));
        navigator.setCircleClickListener(new TourGuideHolderImpl(this));
        binding.indicator.setNavigator(navigator);

        // 4、ViewPager滚动事件监听
        GuidePageChangeListener listener = new GuidePageChangeListener(this);
        binding.pager.registerOnPageChangeCallback(listener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This is cleared after super.onDestroy so the field no longer holds the view tree.
        // Anything reading binding from now on sees null, matching its @Nullable mark.
        binding = null;
    }
}
