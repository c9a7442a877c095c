/*
 * Renders the time chart list's empty row. It inflates item_bill_chart_empty, sets a
 * ChartEventHandler as the binding's view model, and picks the empty view's title from the
 * fragment's strings.
 */
package bill.chart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.widget.EmptyView;

import app.binding.BindingViewHolder;
import app.databinding.EmptyViewBinding3;
import app.integration.NetUtils;
import app.multitype.ItemDelegate;

public final class TimeEmptyDelegate extends ItemDelegate {
	public final ChartFragment fragment;

	public TimeEmptyDelegate(ChartFragment fragment) {
		this.fragment = fragment;
	}

	@NonNull
	@Override
	public BindingViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		EmptyViewBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_chart_empty, parent, false, DataBindingUtil.getDefaultComponent());
		return new BindingViewHolder(binding);
	}

	@Override
	public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
		BindingViewHolder viewHolder = (BindingViewHolder) holder;
		BillChartData2 data = (BillChartData2) item;
		EmptyViewBinding3 b = (EmptyViewBinding3) viewHolder.binding;
		b.setViewModel(new ChartEventHandler(fragment));
		EmptyView emptyView = b.emptyView;
		// The empty-content title needs both an attached activity and an available network. A
		// missing activity or no network shows the network-off title instead.
		if (fragment.getActivity() != null) {
			FragmentActivity activity = fragment.requireActivity();
			if (NetUtils.isNetworkAvailable(activity)) {
				emptyView.setTitle(fragment.getString(R.string.empty_content));
				return;
			}
		}
		emptyView.setTitle(fragment.getString(R.string.network_off));
	}
}
