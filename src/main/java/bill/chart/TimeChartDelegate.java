/*
 * Binds one time chart row. It inflates item_bill_chart_time, gives the binding a
 * ChartEventHandler for the fragment plus the row's ChartModel, then flushes the bindings.
 */
package bill.chart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.ChartBinding3;
import app.multitype.ItemDelegate;
import com.pelnenia.mj.R;

public final class TimeChartDelegate extends ItemDelegate {
	public final ChartFragment fragment;

	public TimeChartDelegate(ChartFragment fragment) {
		this.fragment = fragment;
	}

	@NonNull
	@Override
	public BindingViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		ChartBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_chart_time, parent, false, DataBindingUtil.getDefaultComponent());
		return new BindingViewHolder(binding);
	}

	@Override
	public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
		BindingViewHolder viewHolder = (BindingViewHolder) holder;
		// The cast requires a BillChartData2. Its model is passed to the binding without a null
		// check.
		BillChartData2 data = (BillChartData2) item;
		ChartBinding3 b = (ChartBinding3) viewHolder.binding;
		b.setChartConfig(new ChartEventHandler(fragment));
		b.setModel(data.model);
		// Executing the bindings now keeps the recycled view from briefly showing the previous
		// row's chart.
		b.executePendingBindings();
	}
}
