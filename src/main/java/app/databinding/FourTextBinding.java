/*
 * Abstract base holding four TextViews, in constructor parameter order, for a layout with no
 * observable fields. Subclasses provide all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
  public static final int sViewIdMap = 0;

  public final TextView mTextView1;

  public final TextView mTextView2;

  public final TextView mTextView3;

  public final TextView mTextView4;

  public FourTextBinding(Object _bindingComponent, View _root, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, 0);
    this.mTextView1 = textView1;
    this.mTextView2 = textView2;
    this.mTextView3 = textView3;
    this.mTextView4 = textView4;
  }
}
