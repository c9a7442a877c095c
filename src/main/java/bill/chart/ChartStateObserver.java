/*
 * Reacts to the chart view model's LiveData for ChartFragment. Kind 0 receives a state index and
 * replaces the adapter's rows. Any other kind receives a Boolean and switches the refresh layout's
 * load-more on or off.
 */
package bill.chart;

import com.pelnenia.mj.model.ChartModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.databinding.RefreshListBaseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.multitype.DelegateAdapter;

public final class ChartStateObserver extends Lambda implements Function1 {
	public final int kind;
	public final ChartFragment fragment;

	public ChartStateObserver(ChartFragment fragment, int kind) {
		super(1);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				Integer num = (Integer) obj;
				DelegateAdapter adapter = fragment.adapter;
				// State 0 or the non-empty state copies the view model's items into a new list.
				// Later changes to the view model's list therefore reach the adapter only with the
				// next state.
				if (num != null && num.intValue() == 0) {
					ArrayList list = new ArrayList();
					list.addAll(fragment.getViewModel().items);
					adapter.items = list;
					adapter.notifyDataSetChanged();
				} else if (num == null || num.intValue() != fragment.getViewModel().nonEmptyStateIndex) {
					// The empty state shows one placeholder row of type 0, but only when there are
					// no items. A null or any other value leaves the adapter as it is.
					if (num != null && num.intValue() == fragment.getViewModel().emptyStateIndex && fragment.getViewModel().items.isEmpty()) {
						ArrayList list = CollectionsKt.arrayListOf(new BillChartData2[]{new BillChartData2(0, new ChartModel(null, 1, null))});
						adapter.items = list;
						adapter.notifyDataSetChanged();
					}
				} else {
					ArrayList list2 = new ArrayList();
					list2.addAll(fragment.getViewModel().items);
					adapter.items = list2;
					adapter.notifyDataSetChanged();
				}

				return unit;
			default:
				Boolean bool = (Boolean) obj;
				if (bool != null) {
					((RefreshListBaseBinding) fragment.getBinding()).refreshLayout.setEnableLoadMore(bool.booleanValue());
				}

				return unit;
		}

	}
}
