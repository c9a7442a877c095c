/*
 * Abstract base that keeps a list layout's EmptyView and RecyclerView as public final fields.
 * Subclasses map the views and run the binding cycle, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.widget.EmptyView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
  public final EmptyView mEmptyView;

  public final RecyclerView mRecyclerView;

  public EmptyRecyclerBinding(Object _bindingComponent, View _root, EmptyView emptyView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.mEmptyView = emptyView;
    this.mRecyclerView = recyclerView;
  }
}
