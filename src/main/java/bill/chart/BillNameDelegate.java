/*
 * Shows a title row in the bill list. It inflates item_bill_cost_title and sets its text to the
 * name of the row's ChartModel. Unlike the other bill delegates, it holds no fragment and sets no
 * handler.
 */
package bill.chart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.LabelBindingBase;
import app.multitype.ItemDelegate;
import com.pelnenia.mj.R;

public final class BillNameDelegate extends ItemDelegate {
	@NonNull
	@Override
	public BindingViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		LabelBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_cost_title, parent, false, DataBindingUtil.getDefaultComponent());
		return new BindingViewHolder(binding);
	}

	@Override
	public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
		BindingViewHolder viewHolder = (BindingViewHolder) holder;
		BillChartData data = (BillChartData) item;
		LabelBindingBase b = (LabelBindingBase) viewHolder.binding;
		// The item must be a BillChartData with a non-null model; anything else fails the cast or
		// the getName call.
		b.setText(data.model.getName());
		b.executePendingBindings();
	}
}
