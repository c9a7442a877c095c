/*
 * Shows the chart record list in a RecyclerView and drives it from a ChartRecordViewModel scoped
 * to this fragment. The view model is created lazily through a chain of providers that share one
 * lazily resolved store owner. setupViews registers the row delegates and attaches the adapter. It
 * also subscribes to two LiveData streams: one replaces the adapter contents and the other toggles
 * load-more. onResume requests data only while nothing is displayed.
 */
package bill.chart;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelnenia.mj.R;

import java.util.ArrayList;

import app.binding.CallbackDispatcher;
import app.binding3.FunctionObserver;
import app.databinding.RefreshListBindingBase;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.multitype.DelegateAdapter;
import app.multitype.DelegateRegistry;
import app.multitype.ItemDelegate;
import app.ui.BaseFragment;
import util.CommonUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class BillChartFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    public final Lazy chartViewModel;

    public BillChartFragment() {
        super(R.layout.fragment_chart_cost_mode);
        // Kind 0 returns this fragment, so the resolved owner, and with it the view model's store,
        // extras and factory, come from the fragment itself.
        ActivityStoreProvider buttonAction = new ActivityStoreProvider(this, 0);
        // NONE skips synchronization. The store, extras and factory providers share this one owner
        // lazy, so the owner is resolved only once.
        Lazy lazyValue = CommonUtils.createLazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(0, buttonAction));
        this.chartViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChartRecordViewModel.class), new StoreProvider(lazyValue, 0), new ExtrasProvider(lazyValue), new FactoryProvider(this, lazyValue));
        this.adapter = new DelegateAdapter();
    }

    public final ChartRecordViewModel getViewModel() {
        return (ChartRecordViewModel) this.chartViewModel.getValue();
    }

    public final DelegateAdapter adapter;

    @Override
    public void setupViews() {
        // Rows of class BillChartData are registered here, and the registry chooses among the four
        // delegates below for that class.
        KClass intType = Reflection.getOrCreateKotlinClass(BillChartData.class);
        DelegateAdapter delegateAdapter = adapter;
        DelegateRegistry registry = delegateAdapter.register(intType);
        registry.itemDelegates = new ItemDelegate[] {
            new BillEmptyDelegate(this),
            new BillNameDelegate(),
            new CostChartAdapter(this),
            new BillItemDelegate(this)
        };
        registry.attach(new CallbackDispatcher(this, 1));
        RecyclerView.ItemAnimator itemAnimator = ((RefreshListBindingBase) getBinding()).list.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = null;
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        }

        // With change animations off and all durations at zero, updates from notifyDataSetChanged
        // appear at once instead of fading in.
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
            simpleItemAnimator.setChangeDuration(0L);
            simpleItemAnimator.setMoveDuration(0L);
        }
        ((RefreshListBindingBase) getBinding()).list.setHasFixedSize(true);
        // The adapter gets an empty list before it is attached, so the first layout has a list to
        // count.
        delegateAdapter.items = new ArrayList<>();
        ((RefreshListBindingBase) getBinding()).list.setAdapter(delegateAdapter);
        getViewModel().emptyState.observe(getViewLifecycleOwner(), new FunctionObserver(6, new ChartDataObserver(this, 0)));
        ((RefreshListBindingBase) getBinding()).refreshLayout.setEnableRefresh(false);
        ((RefreshListBindingBase) getBinding()).refreshLayout.setOnLoadMoreListener(
            new androidx.constraintlayout.core.state.FragmentCallback(this, 1));
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(6, new ChartDataObserver(this, 1)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched only while the display list is empty, so returning to the fragment keeps
        // pages already loaded.
        if (getViewModel().displayItems.isEmpty()) {
            getViewModel().loadData(false);
        }
    }
}
