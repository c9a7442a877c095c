/*
 * Shows the reminder list with paging. The constructor sets up two lazy view models: a
 * CourseListViewModel resolved through a shared lazy store owner, and a TagViewModel. setupViews
 * registers four delegates for CourseRecordData, observes tag, course and loading data, and turns
 * on load-more while pull-to-refresh stays off. onResume loads the first page when no courses are
 * held yet. Otherwise it launches a PageRemindsFetcher whose result goes to a RecordListUpdater.
 */
package app.ui;

import android.util.Log;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.api.request.TagViewModel;
import app.binding3.FunctionObserver;
import app.bridge.AppHelper;
import app.databinding.RefreshListBinding2;
import app.dialog.ExtrasProvider;
import util.CommonUtils;
import bill.chart.ActivityStoreProvider;
import bill.chart.StoreOwnerProvider;
import bill.chart.StoreProvider;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import com.pelnenia.mj.R;

public final class RemindFragment2 extends BaseFragment {

    public final Lazy remindViewModel;

    public final Lazy courseViewModel;

    public final app.multitype.DelegateAdapter remindAdapter;

    public static final int initialPage = 0;

    public RemindFragment2() {
        super(R.layout.fragment_my_remind);
        // One Lazy with LazyThreadSafetyMode.NONE holds the store owner, and both StoreProvider
        // and DefaultFactoryProvider read it, so the view model's store and factory come from the
        // same owner. NONE means the Lazy has no synchronization.
        Lazy storeOwnerProvider = CommonUtils.createLazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(3, new ActivityStoreProvider(this, 12)));
        this.remindViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CourseListViewModel.class),
                new StoreProvider(storeOwnerProvider, 3),
                new ActivityExtrasProvider(storeOwnerProvider),
                new DefaultFactoryProvider(this, storeOwnerProvider));
        this.courseViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TagViewModel.class),
                new ActivityStoreProvider(this, 11),
                new ExtrasProvider(this, 8),
                new ActivityFactoryFetcher(this));
        this.remindAdapter = new app.multitype.DelegateAdapter();
    }

    @Override
    public final void setupViews() {
        // Status bar styling needs an attached activity, so it is skipped when getActivity() is
        // null.
        if (getActivity() != null) {
            ImmersionBar with = ImmersionBar.with(this);
            with.fitsSystemWindows(true);
            with.statusBarColor(R.color.white);
            with.statusBarDarkFont(true, 0.2f);
            with.init();
        }
        KClass classRef = Reflection.getOrCreateKotlinClass(CourseRecordData.class);
        app.multitype.DelegateAdapter delegateAdapter = this.remindAdapter;
        app.multitype.DelegateRegistry delegateRegistry = delegateAdapter.register(classRef);
        // Four delegates are registered for the single CourseRecordData class, so one item class
        // can be bound by four different delegates. The attach call completes that registration
        // with AppHelper(1).
        delegateRegistry.itemDelegates = new app.multitype.ItemDelegate[]{new CourseRecordDataAdapter(this), new CourseNameAdapter(), new CourseRecordAdapter(this), new CourseRecordAdapter2(this)};
        delegateRegistry.attach(new AppHelper(1));
        ((TagViewModel) this.courseViewModel.getValue()).tagData.observe(getViewLifecycleOwner(), new FunctionObserver(10, new CourseCountObserver(this, 0)));
        RecyclerView.ItemAnimator itemAnimator = ((RefreshListBinding2) getBinding()).recyclerView.getItemAnimator();
        // The animator is adjusted only when it is a SimpleItemAnimator. Turning off change
        // animations and zeroing the durations keeps updated rows from cross-fading when new data
        // is bound.
        SimpleItemAnimator animator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
            animator.setChangeDuration(0L);
            animator.setMoveDuration(0L);
        }
        ((RefreshListBinding2) getBinding()).recyclerView.setHasFixedSize(true);
        // The adapter starts with an empty list, so it has items before any data arrives.
        delegateAdapter.items = new ArrayList();
        ((RefreshListBinding2) getBinding()).recyclerView.setAdapter(delegateAdapter);
        getRemindViewModel().courseLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(10, new CourseCountObserver(this, 1)));
        Log.d("DevLog", "mRemindViewModel " + getRemindViewModel().hashCode());
        ((RefreshListBinding2) getBinding()).refreshLayout.setEnableRefresh(false);
        RefreshListBinding2 refreshListBinding = (RefreshListBinding2) getBinding();
        CourseLoadMoreListener loadMoreListener = new CourseLoadMoreListener(this);
        refreshListBinding.refreshLayout.setOnLoadMoreListener(loadMoreListener);
        getRemindViewModel().loadingLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(10, new CourseCountObserver(this, 2)));
    }

    public final CourseListViewModel getRemindViewModel() {
        return (CourseListViewModel) this.remindViewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An empty course list means nothing has been loaded yet, so the first page is requested
        // with the fragment's mode. Otherwise the reminders are fetched again in the view model's
        // scope, and UnitResultLambda.ERROR_HANDLER takes failures.
        if (getRemindViewModel().courses.isEmpty()) {
            /*请求分页查询*/
            getRemindViewModel().loadPage(this.mode);
        } else {
            CourseListViewModel courseListViewModel = this.getRemindViewModel();
            /*分页查询提醒*/
            PageRemindsFetcher remindsFetcher = new PageRemindsFetcher(mode, null);
            RecordListUpdater remindListUpdater = new RecordListUpdater(courseListViewModel);
            CommonUtils.launchInViewModel(courseListViewModel, remindsFetcher, remindListUpdater, UnitResultLambda.ERROR_HANDLER);
        }
        Log.d("DevLog", "MyRemindFragment onResume request remind list");
    }
}
