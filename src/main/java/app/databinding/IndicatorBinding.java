package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for a paged layout that pairs a MagicIndicator with a ViewPager and has no bound variables.
 */
public abstract class IndicatorBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public IndicatorBinding(Object bindingComponent, View view, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(view, 0, bindingComponent);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
