/*
 * Abstract data-binding base that holds a ChartModel and a BillClickHandler as public fields and
 * leaves both setters to subclasses. Its constructor reorders its arguments into ViewDataBinding's
 * order: component, root, then local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bill.chart.BillClickHandler;
import com.pelnenia.mj.model.ChartModel;

public abstract class ChartBinding2 extends ViewDataBinding {

  public final static int defaultFlag = 0;

  public ChartModel chartModel;
  public BillClickHandler presenter;

  public ChartBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChartModel(ChartModel chartModel);

  public abstract void setPresenter(BillClickHandler presenter);
}
