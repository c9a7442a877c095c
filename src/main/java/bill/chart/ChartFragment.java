/*
 * Hosts the time-mode chart list. The constructor sets up a lazily created BillChartViewModel and
 * a DelegateAdapter. setupViews wires the adapter, its delegates and the view-model observers into
 * the refresh list binding. onResume asks for a load only when nothing is held yet. stateLiveData
 * decides the adapter's contents and hasMoreLiveData toggles load-more, both through
 * ChartStateObserver.
 */
package bill.chart;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelnenia.mj.R;

import java.util.ArrayList;

import app.binding.CallbackDispatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.databinding.RefreshListBaseBinding;
import app.multitype.DelegateAdapter;
import app.multitype.DelegateRegistry;
import app.multitype.ItemDelegate;
import app.binding3.FunctionObserver;
import app.ui.BaseFragment;
import util.CommonUtils;

public final class ChartFragment extends BaseFragment {
	public static final int initialMode;
	public final DelegateAdapter adapter;
	public final Lazy viewModel;

	static {
		initialMode = 0;
	}

	public ChartFragment() {
		super(R.layout.fragment_chart_time_mode);
		ActivityStoreProvider ownerProvider = new ActivityStoreProvider(this, 1);
		// The view model store owner is resolved once, lazily, and the same lazy is shared by the
		// store, extras and factory providers, so all three work from one owner. NONE means the
		// lazy takes no lock, so it must be read from a single thread.
		Lazy lazy = CommonUtils.createLazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(1, ownerProvider));
		viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillChartViewModel.class), new StoreProvider(lazy, 1), new ViewModelExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
		adapter = new DelegateAdapter();
	}

	@Override
	public void setupViews() {
		Bundle bundle = getArguments();
		// Without arguments the mode falls back to 0.
		mode = (bundle != null) ? bundle.getInt("mode") : 0;
		DelegateRegistry registry = adapter.register(Reflection.getOrCreateKotlinClass(BillChartData2.class));
		// These four delegates all serve the BillChartData2 row class registered above.
		registry.itemDelegates = new ItemDelegate[]{new TimeEmptyDelegate(this), new NameDelegate(), new TimeChartAdapter(this), new TimeChartDelegate(this)};
		registry.attach(new CallbackDispatcher(this, 2));
		RecyclerView.ItemAnimator animator = ((RefreshListBaseBinding) getBinding()).recyclerView.getItemAnimator();
		// Turning off change animations and zeroing the change and move durations stops a
		// notifyDataSetChanged from cross-fading or sliding rows. If the animator is not a
		// SimpleItemAnimator, this step is skipped.
		SimpleItemAnimator simpleItemAnimator = (animator instanceof SimpleItemAnimator) ? (SimpleItemAnimator) animator : null;
		if (simpleItemAnimator != null) {
			simpleItemAnimator.setSupportsChangeAnimations(false);
			simpleItemAnimator.setChangeDuration(0);
			simpleItemAnimator.setMoveDuration(0);
		}

		((RefreshListBaseBinding) getBinding()).recyclerView.setHasFixedSize(true);
		// The adapter gets an empty list before it is attached, so the first layout shows no rows
		// until a state arrives.
		adapter.items = new ArrayList();
		((RefreshListBaseBinding) getBinding()).recyclerView.setAdapter(adapter);
		// Observing with the view lifecycle owner removes the observer when the view is destroyed,
		// not when the fragment is.
		getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, new ChartStateObserver(this, 0)));
		((RefreshListBaseBinding) getBinding()).refreshLayout.setEnableRefresh(false);
		((RefreshListBaseBinding) getBinding()).refreshLayout.setOnLoadMoreListener(new androidx.constraintlayout.core.state.ScreenCallbacks(this, 2));
		getViewModel().hasMoreLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, new ChartStateObserver(this, 1)));
	}

	public BillChartViewModel getViewModel() {
		Lazy lazyValue = viewModel;
		Object obj = lazyValue.getValue();
		return (BillChartViewModel) obj;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests a load with false only when the view model holds no items, so returning to the
		// fragment keeps the rows already loaded.
		if (getViewModel().items.isEmpty()) {
			getViewModel().loadPage(false);
		}
	}
}
