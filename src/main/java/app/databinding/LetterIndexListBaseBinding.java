/*
 * Abstract base binding for a list screen with a letter index. It holds the header and footer
 * layouts, a frame, the index list, a recycler and two title views. It also holds a
 * CourseViewModel variable, whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CourseViewModel;

import com.pelnenia.mj.widget.DoubleTapTextView;
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;

public abstract class LetterIndexListBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mHeaderLayout;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final LetterIndexRecyclerView mLetterList;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mFooterLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTitle;

  @NonNull
  public final DoubleTapTextView mDoubleTapTitle;

  public static final int NO_RESOURCE = 0;

  /**
   * Set only through setViewModel in subclasses; the base itself reads nothing from it.
   */
  public CourseViewModel mViewModel;

  public LetterIndexListBaseBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.LinearLayoutCompat headerLayout, FrameLayout frame,
      LetterIndexRecyclerView letterList,
      androidx.appcompat.widget.LinearLayoutCompat footerLayout, RecyclerView recycler,
      androidx.appcompat.widget.AppCompatTextView title, DoubleTapTextView doubleTapTitle) {
    // Views are stored in constructor order. The header and footer share a type, so swapping them
    // in a subclass call would still compile.
    super(_bindingComponent, _root, 0);
    this.mHeaderLayout = headerLayout;
    this.mFrame = frame;
    this.mLetterList = letterList;
    this.mFooterLayout = footerLayout;
    this.mRecycler = recycler;
    this.mTitle = title;
    this.mDoubleTapTitle = doubleTapTitle;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);
}
