/*
 * Declares the abstract data-binding base for a chart layout, holding a ChartModel and a
 * ChartEventHandler that subclasses set through the two abstract setters, with no bound views of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bill.chart.ChartEventHandler;

import com.pelnenia.mj.model.ChartModel;

public abstract class ChartBinding3 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public ChartModel model;
    public ChartEventHandler chartConfig;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setModel(ChartModel chartModel);

    public abstract void setChartConfig(ChartEventHandler chartEventHandler);

    public ChartBinding3(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
