/*
 * Abstract binding around a single EmptyView with a ChartEventHandler view model, which a concrete
 * subclass stores through setViewModel; the view reference is fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bill.chart.ChartEventHandler;

import com.pelnenia.mj.widget.EmptyView;

public abstract class EmptyViewBinding3 extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public ChartEventHandler viewModel;

    public EmptyViewBinding3(Object obj, View view, EmptyView emptyView) {
        super(obj, view, 0);
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(ChartEventHandler chartEventHandler);

    public final EmptyView emptyView;
}
