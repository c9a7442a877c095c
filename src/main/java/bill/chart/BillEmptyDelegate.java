/*
 * Renders the bill list's empty row. It inflates item_bill_cost_empty and hands the binding a
 * BillClickHandler for its owner fragment. It then picks the empty view's title from the owner's
 * strings, depending on whether the fragment has an activity and the network is reachable.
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
import app.databinding.EmptyViewBaseBinding;
import app.integration.NetUtils;
import app.multitype.ItemDelegate;

public final class BillEmptyDelegate extends ItemDelegate {
	public final BillChartFragment owner;

	public BillEmptyDelegate(BillChartFragment owner) {
		this.owner = owner;
	}

	@NonNull
	@Override
	public BindingViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		EmptyViewBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_cost_empty, parent, false, DataBindingUtil.getDefaultComponent());
		return new BindingViewHolder(binding);
	}

	@Override
	public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
		BindingViewHolder viewHolder = (BindingViewHolder) holder;
		BillChartData data = (BillChartData) item;
		EmptyViewBaseBinding b = (EmptyViewBaseBinding) viewHolder.binding;
		b.setEmptyState(new BillClickHandler(owner));
		EmptyView emptyView = b.mEmptyView;
		// Both checks must pass for the empty-content title. A fragment without an activity, or
		// with no available network, falls through to the network-off title below.
		if (owner.getActivity() != null) {
			FragmentActivity activity = owner.requireActivity();
			if (NetUtils.isNetworkAvailable(activity)) {
				emptyView.setTitle(owner.getString(R.string.empty_content));
				return;
			}
		}
		emptyView.setTitle(owner.getString(R.string.network_off));
	}
}
