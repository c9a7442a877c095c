/*
 * Abstract base for a layout of four text views, with an ActionHolder kept in mStats that
 * subclasses bind through setStats. The static inflate builds the binding through the library's
 * default component. Which concrete class comes back depends on the binding registered for the
 * layout resource it names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ActionHolder;
import com.pelnenia.mj.R;

public abstract class StatsItemBinding extends ViewDataBinding {
  public static final int sViewIdMap = 0;

  public final AppCompatTextView mTextView1;

  public final AppCompatTextView mTextView2;

  public final AppCompatTextView mTextView3;

  public final AppCompatTextView mTextView4;

  public ActionHolder mStats;

  public StatsItemBinding(Object _bindingComponent, View _root, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, 0);
    this.mTextView1 = textView1;
    this.mTextView2 = textView2;
    this.mTextView3 = textView3;
    this.mTextView4 = textView4;
  }

  public abstract void setStats(ActionHolder holder);

    /**
     * The result is cast to StatsItemBinding, so the binding registered for that layout must
     * extend this class. attachToRoot set to true adds the inflated view to root.
     */
    public static StatsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
