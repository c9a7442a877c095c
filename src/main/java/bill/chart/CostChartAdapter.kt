/*
 * Binds one chart row of a RecyclerView list to a bar chart: the item's model list is sorted,
 * turned into one bar per element at x positions 0, 1, 2…, and drawn with fixed styling and no
 * touch interaction. createBinding inflates the layout whose binding bindViewHolder later casts
 * back to ChartBinding. The hosting fragment supplies the bar colors through its activity and is
 * handed to the value label formatter.
 */
package bill.chart

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingAccess
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.multitype.ItemDelegate
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.databinding.ChartBinding
import com.pelnenia.mj.ui.chart.ChartActivity
import com.pelnenia.mj.R

class CostChartAdapter(val fragment: BillChartFragment) : ItemDelegate() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, obj: Any) {
        val holder = viewHolder as BindingViewHolder<*>
        val item = obj as BillChartData
        val binding = holder.viewBinding as ChartBinding
        val chart = binding.chart
        chart.apply {
            setDrawBorders(false)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setDrawGridBackground(false)
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            setPinchZoom(false)
            description.isEnabled = false
            legend.isEnabled = false
            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightFullBarEnabled(false)
            setDoubleTapToZoomEnabled(false)
            val list = item.model.list
            // Sorts the model's list in place, so the label formatter receives this same sorted
            // object and bar index i always refers to element i of it.
            list.sortWith(ChartComparator(ChartValueComparator.DESCENDING, 0))
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                textSize = 13f
                setGranularity(1f)
                setGranularityEnabled(true)
                labelCount = 5
                valueFormatter = ChartLabelFormatter(list, 0)
            }
            setExtraBottomOffset(16f)
            axisLeft.apply {
                isEnabled = false
                // Both y axes are hidden but floored at zero, so bars rise from a zero baseline
                // rather than from the smallest value.
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawZeroLine(true)
                zeroLineColor = Color.parseColor("#ffb0f1ef")
            }
            axisRight.apply {
                isEnabled = false
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawZeroLine(true)
                zeroLineColor = Color.parseColor("#ffb0f1ef")
            }
            val values = list.mapIndexed { i, it ->
                BarEntry(i.toFloat(), it.value)
            }
            val dataSet = BarDataSet(values)
            dataSet.apply {
                // Requires the fragment to be attached to a ChartActivity; the cast throws if the
                // activity is null or of another type.
                setColors(*(fragment.activity as ChartActivity).chartColors)
                valueTextSize = 13f
                setValueTextColor(Color.BLACK)
                setValueFormatter(UnitLabelFormatter(fragment, 0))
            }
            setData(BarData(dataSet).apply {
                // Bar width scales with the item count until it would reach 1, e.g. 3 items give
                // 0.45, while 7 items give 1.05 and fall back to 0.75.
                val f = list.size * 0.15f
                barWidth = if (f < 1f) f else 0.75f
            })
            // Must come after setData because the visible range is computed from the loaded data;
            // at most five x units show at once.
            setVisibleXRangeMaximum(5f)
            invalidate()
        }
        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // shows its new chart immediately.
        binding.executePendingBindings()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<*> {
        val binding = ViewDataBindingAccess.inflateInternal(inflater, R.layout.item_bill_chart_cost_bar, parent, false, DataBindingUtil.getDefaultComponent()) as ChartBinding
        return BindingViewHolder(binding)
    }
}
