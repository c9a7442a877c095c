/*
 * Holds the layout's bar chart view, handed in by a subclass constructor. The binding registers no
 * observed fields, and defaultValue is a constant zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class BarChartBinding extends ViewDataBinding {
    public final BarChart barChart;
    public static final int defaultValue = 0;

    public BarChartBinding(Object obj, View view, BarChart barChart) {
        super(obj, view, 0);
        this.barChart = barChart;
    }
}
