/*
 * Shows the courses of a course-management screen in a RecyclerView and keeps them in step with
 * the server. setupViews reads the mode argument and wires up the adapter and observers.
 * loadCourses fetches the lesson list for the current mode through CourseViewModel when the user
 * is logged in, and the observed result fills the list. A reload runs on each resume and after
 * each successful add or delete event on the bus.
 */
package app.ui;

import android.os.BaseBundle;
import android.util.Log;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.CourseLoadHandler;
import app.api.request.CourseViewModel;
import app.api.request.GetLessonListCall;
import app.api.request.TagViewModel;
import app.binding.AppContextUtil;
import app.binding2.SmsResultHandler;
import app.binding3.FunctionObserver;
import app.databinding.EmptyRecyclerBinding;
import app.dialog.ExtrasProvider;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import bill.chart.ActivityStoreProvider;
import bill.chart.StoreOwnerProvider;
import bill.chart.StoreProvider;

import kotlin.jvm.internal.Reflection;

import com.pelnenia.mj.bus.event.AddCourseEvent;
import com.pelnenia.mj.bus.event.DeleteCourseEvent;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import com.pelnenia.mj.R;

public final class CourseManageFragment extends BaseFragment {
    public final DelegateAdapter adapter;
    /**
     * Built on a store owner that is itself resolved lazily. Extras and factory come from that
     * owner, with the fragment's own factory as the fallback.
     */
    public final Lazy courseViewModel;
    /**
     * TagViewModel built with the activity's default factory through ActivityFactorySupplier. Its
     * tagData feeds the mode.
     */
    public final Lazy recordViewModel;

    public CourseManageFragment() {
        super(R.layout.fragment_recycler_view);
        ActivityStoreProvider activityStoreProvider = new ActivityStoreProvider(this, 9);
        // LazyThreadSafetyMode.NONE does no locking, so this value must not be read from several
        // threads at once.
        Lazy owner = CommonUtils.createLazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(2, activityStoreProvider));
        courseViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new StoreProvider(owner, 2),
                new FragmentExtrasProvider(owner), new FragmentFactoryProvider(this, owner));
        this.recordViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TagViewModel.class), new ActivityStoreProvider(this, 8),
                new ExtrasProvider(this, 6), new ActivityFactorySupplier(this));
        this.adapter = new DelegateAdapter();
    }

    @Override
    public final void setupViews() {
        BaseBundle arguments = getArguments();
        // Missing arguments give mode 0.
        this.mode = arguments != null ? arguments.getInt("mode") : 0;
        LiveData tagData = ((TagViewModel) this.recordViewModel.getValue()).tagData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CourseManageObserver modeObserver = new CourseManageObserver(this, 0);
        // tagData can later overwrite mode, which changes what loadCourses requests and what the
        // empty view's action opens.
        tagData.observe(viewLifecycleOwner, new FunctionObserver(9, modeObserver));
        Pair[] pairs = new Pair[1];
        Integer integer = 1;
        CourseAdapter binder = new CourseAdapter(this);
        // View type 1 is bound by CourseAdapter, matching the type code 1 that
        // CourseManageObserver gives each ListItem.
        pairs[0] = new Pair(integer, binder);
        LinkedHashMap map = MapsKt.linkedMapOf(pairs);
        DelegateAdapter delegateAdapter = this.adapter;
        com.bumptech.glide.e_2.registerListItems(delegateAdapter, map);
        // Starts with an empty list, so the adapter has items before the first result arrives.
        delegateAdapter.items = new ArrayList();
        RecyclerView recyclerView = ((EmptyRecyclerBinding) getBinding()).mRecyclerView;
        // Item animations are off, and each result replaces the whole list.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(delegateAdapter);
        LiveData coursesData = ((CourseViewModel) this.courseViewModel.getValue()).coursesData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        CourseManageObserver listObserver = new CourseManageObserver(this, 1);
        // Each posted course list is turned into rows by CourseManageObserver kind 1, which also
        // switches between the list and the empty view.
        coursesData.observe(viewLifecycleOwner1, new FunctionObserver(9, listObserver));
        EmptyRecyclerBinding binding = (EmptyRecyclerBinding) getBinding();
        CourseActionRunnable courseActionRunnable = new CourseActionRunnable(this, 0);
        binding.mEmptyView.listener = courseActionRunnable;
    }

    public final void loadCourses() {
        CourseViewModel courseViewModel2 = (CourseViewModel) this.courseViewModel.getValue();
        int i8 = this.mode;
        CourseManageObserver toastObserver = new CourseManageObserver(this, 2);
        courseViewModel2.getClass();
        // When not logged in, nothing is requested and the list keeps its current items.
        if (AppContextUtil.isLoggedIn()) {
            CourseLoadHandler courseLoadHandler = new CourseLoadHandler(courseViewModel2, null, 3);
            SmsResultHandler smsResultHandler = new SmsResultHandler(8, toastObserver);
            // Both SmsResultHandler wrappers get the kind 2 observer, which shows any message
            // string as a toast.
            CommonUtils.launchInViewModelWithCompletion(courseViewModel2, new GetLessonListCall(i8, null), courseLoadHandler, smsResultHandler, new SmsResultHandler(9, toastObserver));
        }
    }

    @Subscribe
    public final void onAddCourseEvent(AddCourseEvent addCourseEvent) {
        CommonUtils.checkParameterNotNull(addCourseEvent, "e");
        String concat = "课程管理->课程模式 添加课程状态: ".concat(((Number) addCourseEvent.getObj()).intValue() == 1 ? "成功" : "失败");
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(concat);
            Log.i("ManJi", concat);
        }
        // Only a status of 1 reloads the list; any other value is just logged.
        if (((Number) addCourseEvent.getObj()).intValue() == 1) {
            loadCourses();
        }
    }

    @Subscribe
    public final void onCourseDeleteEvent(DeleteCourseEvent deleteCourseEvent) {
        CommonUtils.checkParameterNotNull(deleteCourseEvent, "e");
        String concat = "课程管理->课程模式 删除课程状态: ".concat(((Number) deleteCourseEvent.getObj()).intValue() == 1 ? "成功" : "失败");
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(concat);
            Log.i("ManJi", concat);
        }
        // Same rule as for adding: status 1 reloads, and anything else only logs.
        if (((Number) deleteCourseEvent.getObj()).intValue() == 1) {
            loadCourses();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from another screen refetches the list.
        loadCourses();
    }
}
