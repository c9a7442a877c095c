/*
 * Shows a list of lessons fed by two view models. TagViewModel.tagData and
 * CourseViewModel.coursesData are observed, and a RecordListUpdater2 turns each into rows for a
 * multi-type DelegateAdapter. Pull-to-refresh and load-more are off, though a footer is still
 * styled. The status bar switches between transparent and white depending on the first visible
 * row. refreshData reloads lessons when the user is logged in. It runs on resume and after Otto
 * events that report success (obj == 1); a successful logout, or resuming while logged out with
 * rows still showing, posts an empty list instead.
 */
package com.pelnenia.mj.ui.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ball.R;
import com.pelnenia.mj.bus.event.AddCourseEvent;
import com.pelnenia.mj.bus.event.AddStudentEvent;
import com.pelnenia.mj.bus.event.DeleteCourseEvent;
import com.pelnenia.mj.bus.event.DeleteStudentEvent;
import com.pelnenia.mj.bus.event.LoginEvent;
import com.pelnenia.mj.bus.event.LogoutEvent;

import util.DimensionUtils;

import app.binding.AppContextUtil;

import app.multitype.DelegateAdapter;

import app.binding3.FunctionObserver;

import app.binding2.SmsResultHandler;

import bill.chart.ActivityStoreProvider;

import app.dialog.ExtrasProvider;

import kotlin.jvm.internal.Reflection;

import app.api.request.TodayLessonListCall;
import app.api.request.CourseLoadHandler;
import app.api.request.CourseViewModel;
import app.api.request.GetLessonListByIntCall;
import app.api.request.TagViewModel;

import app.ui.BaseFragment;
import app.ui.CalendarScrollListener;
import app.ui.CourseCardBinder;
import app.ui.CourseDelegate;
import app.ui.CourseItemBinder;
import ui.EmptyBinder;
import app.ui.FragmentViewModelFactoryProvider2;
import app.ui.FragmentViewModelFactoryProvider3;
import app.ui.RecordAdapter;
import app.ui.RecordItemAdapter;
import app.ui.RecordListUpdater2;
import ui.SpacerBinder;
import ui.TitleBinder;
import app.ui.UnitResultLambda;

import app.databinding.RefreshListBinding4;

import util.CommonUtils;

import com.scwang.smart.refresh.footer.BallPulseFooter;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.squareup.otto.Subscribe;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class RecordFragment extends BaseFragment {

    public static final int initialPage = 0;
    /**
     * Set at the start of setupViews; updateStatusBar reads it without a null check, so it must
     * not run earlier.
     */
    public ImmersionBar mImmersionBar;

    /**
     * The same adapter lives for the fragment's lifetime; onResume checks its items to decide
     * whether to clear the list.
     */
    public final DelegateAdapter adapter = new DelegateAdapter();
    /**
     * Despite the name, this resolves to a TagViewModel, whose tagData feeds the list.
     */
    public final Lazy courseViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TagViewModel.class), new ActivityStoreProvider(this, 13), new ExtrasProvider(this, 9), new FragmentViewModelFactoryProvider2(this));
    /**
     * Resolves to the CourseViewModel whose coursesData is observed, reloaded by refreshData and
     * cleared on logout.
     */
    public final Lazy studentViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ActivityStoreProvider(this, 14), new ExtrasProvider(this, 10), new FragmentViewModelFactoryProvider3(this));

    public RecordFragment() {
        super(com.pelnenia.mj.R.layout.fragment_record);
    }

    @Override
    public final void setupViews() {

        mImmersionBar = ImmersionBar.with(this);
        // 初始化沉浸式
        updateStatusBar();

        ((RefreshListBinding4) getBinding()).refreshLayout.setEnableRefresh(false);
        ((RefreshListBinding4) getBinding()).refreshLayout.setEnableLoadMore(false);

        // With no attached activity the footer is not created, and the layout keeps its default
        // footer.
        Context activity = getActivity();
        if (activity != null) {
            int dotSize = DimensionUtils.dpToPx(4.0f);
            // A resolved colour int, used for both the idle and the animating state so the dots
            // keep one colour.
            int dotsAnimator = ContextCompat.getColor(activity, com.pelnenia.mj.R.color.colorPrimary);
            // new BallPulseFooter(activity) runs the constructor body kept in RecordFragmentLibrary.java
            // (default colours, 60 dp height, theme attributes, 4 dp dot spacing).
            BallPulseFooter refreshHeader = new BallPulseFooter(activity);
            refreshHeader.setNormalColor(dotsAnimator);
            // setAnimatingColor also marks the colour as manual and repaints a running animation.
            refreshHeader.setAnimatingColor(dotsAnimator);
            ((RefreshListBinding4) getBinding()).refreshLayout.setRefreshFooter(refreshHeader);
        }

        // 列表项类型 -> 对应的 binder
        LinkedHashMap allDelegates = MapsKt.linkedMapOf(new Pair[]{new Pair(0, new TitleBinder(this)), new Pair(1, new RecordAdapter(this)), new Pair(2, new SpacerBinder(this)), new Pair(3, new CourseDelegate(this)), new Pair(4, new CourseItemBinder(this)), new Pair(6, new CourseCardBinder(this)), new Pair(7, new RecordItemAdapter(this)), new Pair(5, new EmptyBinder(this))});

        // linkedMapOf keeps insertion order, so the binders are registered keyed by item type in
        // the order written, with type 5 last.
        com.bumptech.glide.e_2.registerListItems(adapter, allDelegates);

        ((RefreshListBinding4) getBinding()).recyclerView.setItemAnimator(null);
        ((RefreshListBinding4) getBinding()).recyclerView.setAdapter(adapter);
        ((RefreshListBinding4) getBinding()).recyclerView.addOnScrollListener(new CalendarScrollListener(this));

        ((TagViewModel) courseViewModel.getValue()).tagData.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(11, new RecordListUpdater2(this, 0))
        );

        ((CourseViewModel) studentViewModel.getValue()).coursesData.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(11, new RecordListUpdater2(this, 1))
        );
    }

    /**
     * Applies status-bar styling from the first visible row. Example: row 3 on top gives white;
     * row 0 gives transparent; an empty list reports -1 (NO_POSITION), which also gives
     * transparent.
     */
    public final void updateStatusBar() {
        RecyclerView.LayoutManager layoutManager = ((RefreshListBinding4) getBinding()).recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        // instanceof is false for null or any other manager type, and then the status bar is left
        // unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            ImmersionBar immersionBar = mImmersionBar;
            // Lets content draw under the status bar, so a transparent bar shows the top of the
            // list.
            immersionBar.fitsSystemWindows(false);
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // 获取第一个可见的item来决定沉浸式样式
            if (firstVisibleItemPosition > 0) {
                // 第一个可见的item不为顶部不为0就设置状态栏非透明
                immersionBar.statusBarColor(com.pelnenia.mj.R.color.white);
            } else {
                // 第一个可见的item 为 顶部 就设置状态栏透明。
                immersionBar.transparentStatusBar();
            }
            // 单独指定下状态栏字体颜色 为黑色
            immersionBar.statusBarDarkFont(true, 0.2f);
            // Nothing takes effect until init applies the accumulated settings.
            immersionBar.init();
        }
    }

    /**
     * Loads lessons only when logged in: mode 0 uses GetLessonListByIntCall, mode 1 uses
     * TodayLessonListCall, and any other mode does nothing. Each launch pairs a CourseLoadHandler
     * with two SmsResultHandlers that share one RecordListUpdater2 callback.
     */
    public final void refreshData() {
        CourseViewModel viewModel = (CourseViewModel) studentViewModel.getValue();
        int type = this.mode;
        UnitResultLambda listHandler = UnitResultLambda.LIST_HANDLER;
        RecordListUpdater2 callback = new RecordListUpdater2(this, 2);
        // When logged out, nothing is launched and the current rows stay as they are.
        if (AppContextUtil.isLoggedIn()) {
            if (type == 0) {
                CommonUtils.launchInViewModelWithCompletion(viewModel, new GetLessonListByIntCall(type, null), new CourseLoadHandler(viewModel, listHandler, 4), new SmsResultHandler(10, callback), new SmsResultHandler(11, callback));
            } else if (type == 1) {
                CommonUtils.launchInViewModelWithCompletion(viewModel, new TodayLessonListCall(type, null), new CourseLoadHandler(viewModel, listHandler, 5), new SmsResultHandler(12, callback), new SmsResultHandler(13, callback));
            }
        }
    }

    /**
     * Otto calls this for each posted AddCourseEvent while this object is registered. getObj()
     * must be a Number or the cast throws; 1 means success and triggers a reload, any other value
     * is only logged.
     */
    @Subscribe
    public final void onAddCourseEvent(AddCourseEvent e) {
        StringBuilder sb2 = new StringBuilder("RecordFragment 添加课程状态: ");
        // The message is built even when logging is off; only Log.i is gated.
        sb2.append(((Number) e.getObj()).intValue() == 1 ? "成功" : "失败");

        if (CommonUtils.enabled) {
            Log.i("ManJi", sb2.toString());
        }
        if (((Number) e.getObj()).intValue() == 1) {
            refreshData();
        }
    }

    @Subscribe
    public final void onAddStudentEvent(AddStudentEvent e) {
        StringBuilder sb2 = new StringBuilder("RecordFragment 添加学生状态: ");

        sb2.append(((Number) e.getObj()).intValue() == 1 ? "成功" : "失败");

        if (CommonUtils.enabled) {
            Log.i("ManJi", sb2.toString());
        }

        if (((Number) e.getObj()).intValue() == 1) {
            this.refreshData();
        }
    }

    @Subscribe
    public final void onCourseDeleteEvent(DeleteCourseEvent e) {
        StringBuilder sb2 = new StringBuilder("RecordFragment 删除课程状态: ");

        sb2.append(((Number) e.getObj()).intValue() == 1 ? "成功" : "失败");

        if (CommonUtils.enabled) {
            Log.i("ManJi", sb2.toString());
        }

        if (((Number) e.getObj()).intValue() == 1) {
            this.refreshData();
        }
    }

    @Subscribe
    public final void onDeleteStudentEvent(DeleteStudentEvent e) {
        StringBuilder sb2 = new StringBuilder("RecordFragment 删除学生状态: ");

        sb2.append(((Number) e.getObj()).intValue() == 1 ? "成功" : "失败");

        if (CommonUtils.enabled) {
            Log.i("ManJi", sb2.toString());
        }
        if (((Number) e.getObj()).intValue() == 1) {
            this.refreshData();
        }
    }

    @Subscribe
    public final void onLoginEvent(LoginEvent e) {

        StringBuilder sb2 = new StringBuilder("RecordFragment ");
        sb2.append("登录状态: ");

        if (((Number) e.getObj()).intValue() == 1) {
            sb2.append("成功");
        } else {
            sb2.append("失败");
        }
        if (CommonUtils.enabled) {
            Log.i("ManJi", sb2.toString());
        }

        if (((Number) e.getObj()).intValue() == 1) {
            this.refreshData();
        }
    }

    @Subscribe
    public final void onLogoutEvent(LogoutEvent e) {

        StringBuilder sb2 = new StringBuilder();
        sb2.append("RecordFragment ");
        sb2.append("退出登录状态: ");

        if (((Number) e.getObj()).intValue() == 1) {
            sb2.append("成功");
        } else {
            sb2.append("失败");
        }

        if (CommonUtils.enabled) {
            Log.i("ManJi", sb2.toString());
        }

        if (((Number) e.getObj()).intValue() == 1) {
            CourseViewModel viewModel = (CourseViewModel) studentViewModel.getValue();
            viewModel.coursesData.postValue(new ArrayList<>());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // One read feeds both the log and the branch, so they cannot disagree.
        boolean hasUid = AppContextUtil.isLoggedIn();
        String message = "logicRefresh invoked , hasUid " + hasUid;
        if (CommonUtils.enabled) {
            Log.d("ManJi", message);
        }

        if (hasUid) {
            this.refreshData();
        } else if (!((Collection) adapter.items).isEmpty() && !hasUid) {
            CourseViewModel viewModel = (CourseViewModel) studentViewModel.getValue();
            viewModel.coursesData.postValue(new ArrayList<>());
        }
    }
}
