/*
 * Abstract data-binding base that keeps a final reference to one BarChart; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final BarChart chart;

    static {
        DEFAULT_ID = 0;
    }

    public ChartBinding(Object component, View view, BarChart chart) {
        super(component, view, 0);
        this.chart = chart;
    }
}
