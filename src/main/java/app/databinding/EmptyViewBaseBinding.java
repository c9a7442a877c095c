/*
 * Abstract base binding for a layout wrapping one EmptyView. It holds a BillClickHandler as its
 * empty-state variable and declares the setter that subclasses implement to store it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bill.chart.BillClickHandler;

import com.pelnenia.mj.widget.EmptyView;

public abstract class EmptyViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView mEmptyView;

  public BillClickHandler mEmptyState;

  public static final int NO_FLAG = 0;

  public EmptyViewBaseBinding(Object _bindingComponent, View _root,
      EmptyView emptyView) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.mEmptyView = emptyView;
  }

  public abstract void setEmptyState(@Nullable BillClickHandler emptyState);
}
