/*
 * Binds one bill chart row. It inflates item_bill_chart_cost, gives the binding a BillClickHandler
 * as presenter and the row's ChartModel as its chart model, then flushes the bindings.
 */
package bill.chart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.ChartBinding2;
import app.multitype.ItemDelegate;
import com.pelnenia.mj.R;

public final class BillItemDelegate extends ItemDelegate {
	public final BillChartFragment owner;

	public BillItemDelegate(BillChartFragment owner) {
		this.owner = owner;
	}

	@NonNull
	@Override
	public BindingViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		ChartBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_chart_cost, parent, false, DataBindingUtil.getDefaultComponent());
		return new BindingViewHolder(binding);
	}

	@Override
	public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
		BindingViewHolder viewHolder = (BindingViewHolder) holder;
		BillChartData data = (BillChartData) item;
		ChartBinding2 b = (ChartBinding2) viewHolder.binding;
		b.setPresenter(new BillClickHandler(owner));
		b.setChartModel(data.model);
		// Running the pending bindings now makes the recycled view show this row's model during
		// the current layout pass, not after the next frame, so the previous row's chart never
		// flashes.
		b.executePendingBindings();
	}
}
