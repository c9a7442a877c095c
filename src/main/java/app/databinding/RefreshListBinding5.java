/*
 * Abstract base for a refreshable list layout. It keeps a SmartRefreshLayout, a RecyclerView and
 * an EmptyView as public final fields and tracks no observable fields. Subclasses map the views
 * and run the binding cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnenia.mj.widget.EmptyView;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  public final EmptyView mEmptyView;

  public final RecyclerView mRecyclerView;

  public final SmartRefreshLayout mRefreshLayout;

  public RefreshListBinding5(Object _bindingComponent, View _root, EmptyView emptyView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.mEmptyView = emptyView;
    this.mRecyclerView = recyclerView;
    this.mRefreshLayout = refreshLayout;
  }

  public static final int sViewIdMap = 0;
}
