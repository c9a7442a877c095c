/*
 * Abstract base binding that pairs a MagicIndicator with a ViewPager as final fields. It tracks no
 * observable fields and declares no variables, leaving subclasses to supply both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorBaseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ViewPager mPager;

  public MagicIndicatorBaseBinding(Object _bindingComponent, View _root,
      MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.mIndicator = indicator;
    this.mPager = pager;
  }
}
