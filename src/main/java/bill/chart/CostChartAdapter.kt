package bill.chart

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingAccess
import app.binding.BindingViewHolder
import app.databinding.ChartBinding
import com.pelnenia.mj.ui.chart.ChartActivity

/**
 * Renders one CostChartItem into the chart of a ChartBinding row.
 */
class CostChartAdapter(val fragment: CostChartFragment) : f1.b<CostChartItem, BindingViewHolder>() {

    override fun b(holder: BindingViewHolder, item: CostChartItem) {
        val binding = holder.viewBinding as ChartBinding
        val chart = binding.chart
        chart.apply {
            setDrawBorders(false)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setDrawGridBackground(false)
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            a()
            description.a = false
            legend.a = false
            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightFullBarEnabled(false)
            setDoubleTapToZoomEnabled(false)
            val list = item.model.list
            // Sorts the model list in place before labels and values are built, since both read
            // its order.
            list.sortWith(ChartComparator(ChartModelOrders.cost, 0))
            xAxis.apply {
                C = 2
                q = false
                d = r1.g_2.c(13f)
                o = 1f
                p = true
                n = 5
                // Gets the sorted list so each x index maps back to its entry.
                f = ChartLabelFormatter(list, 0)
            }
            setExtraBottomOffset(16f)
            axisLeft.apply {
                a = false
                d()
                r = false
                q = false
                D = true
                E = Color.parseColor("#ffb0f1ef")
            }
            axisRight.apply {
                a = false
                d()
                r = false
                q = false
                D = true
                E = Color.parseColor("#ffb0f1ef")
            }
            val values = list.mapIndexed { i, it ->
                k1.c(i.toFloat(), it.value)
            }
            val dataSet = k1.b(values)
            dataSet.apply {
                // Throws unless the fragment is hosted by ChartActivity.
                d((fragment.activity as ChartActivity).chartColors)
                m = r1.g_2.c(13f)
                b.run {
                    clear()
                    add(Color.BLACK)
                }
                f = UnitLabelFormatter(fragment, 0)
            }
            setData(k1.a_2(dataSet).apply {
                // Grows 0.15 per entry: 4 entries give 0.6; 7 or more (1.05 and up) fall back to
                // 0.75.
                val f = list.size * 0.15f
                j = if (f < 1f) f else 0.75f
            })
            // At most five x units show at once, whatever the list length.
            setVisibleXRangeMaximum(5f)
            // Redraw once all settings and data are in place.
            invalidate()
        }
        // Apply pending bindings now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun c(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = ViewDataBindingAccess.inflateInternal(inflater, 2131493095, parent, false, DataBindingUtil.getDefaultComponent()) as ChartBinding
        return BindingViewHolder(binding)
    }
}
