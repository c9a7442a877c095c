/*
 * Shows a title row in the time chart list. It inflates item_bill_chart_title and sets the title
 * to the name of the row's ChartModel. Items must be BillChartData2. Bindings are flushed at once,
 * so the recycled view shows the new title during this layout pass.
 */
package bill.chart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.TitleBinding;
import app.multitype.ItemDelegate;
import com.pelnenia.mj.R;

public final class NameDelegate extends ItemDelegate {
	@NonNull
	@Override
	public BindingViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		TitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bill_chart_title, parent, false, DataBindingUtil.getDefaultComponent());
		return new BindingViewHolder(binding);
	}

	@Override
	public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
		BindingViewHolder viewHolder = (BindingViewHolder) holder;
		BillChartData2 data = (BillChartData2) item;
		TitleBinding b = (TitleBinding) viewHolder.binding;
		b.setTitle(data.model.getName());
		b.executePendingBindings();
	}
}
