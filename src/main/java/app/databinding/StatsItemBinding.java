package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.ActionHolder;

/**
 * Base binding with four text views. Subclasses must implement setStats, and mStats is the field
 * for the bound ActionHolder.
 */
public abstract class StatsItemBinding extends ViewDataBinding {
  public static final int sViewIdMap = 0;

  public final AppCompatTextView mTextView1;

  public final AppCompatTextView mTextView2;

  public final AppCompatTextView mTextView3;

  public final AppCompatTextView mTextView4;

  public ActionHolder mStats;

  public StatsItemBinding(Object _bindingComponent, View _root, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_root, 0, _bindingComponent);
    this.mTextView1 = textView1;
    this.mTextView2 = textView2;
    this.mTextView3 = textView3;
    this.mTextView4 = textView4;
  }

  public abstract void setStats(ActionHolder holder);
}
