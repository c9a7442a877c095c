/*
 * Abstract base binding that keeps the course list screen's views as final fields: its two lists,
 * its container, empty, loading, error and content layouts, and a title and a subtitle text. The
 * constructor tracks no observable fields and only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseListBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mEmptyLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mLoadingLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mErrorLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mContentLayout;

  @NonNull
  public final RecyclerView mSecondRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mSubtitleText;

  public CourseListBaseBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.LinearLayoutCompat container, RecyclerView recyclerView,
      androidx.appcompat.widget.LinearLayoutCompat emptyLayout,
      androidx.appcompat.widget.LinearLayoutCompat loadingLayout,
      androidx.appcompat.widget.LinearLayoutCompat errorLayout,
      androidx.appcompat.widget.LinearLayoutCompat contentLayout, RecyclerView secondRecyclerView,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText) {
    // Zero local fields means no observable is tracked, so onFieldChange in subclasses never has
    // anything to handle.
    super(_bindingComponent, _root, 0);
    // Fields are assigned in parameter order. Subclasses must pass the views in that same order,
    // since several share a type and a swap would still compile.
    this.mContainer = container;
    this.mRecyclerView = recyclerView;
    this.mEmptyLayout = emptyLayout;
    this.mLoadingLayout = loadingLayout;
    this.mErrorLayout = errorLayout;
    this.mContentLayout = contentLayout;
    this.mSecondRecyclerView = secondRecyclerView;
    this.mTitleText = titleText;
    this.mSubtitleText = subtitleText;
  }
}
