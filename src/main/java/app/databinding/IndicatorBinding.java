/*
 * Declares a layout binding that holds a tab indicator and a view pager. A static inflate builds
 * it through the data binding library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.pelnenia.mj.R;

public abstract class IndicatorBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public IndicatorBinding(Object bindingComponent, View view, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(bindingComponent, view, 0);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public static IndicatorBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller attaches the returned
        // root; inflateInternal's generic return supplies the cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bar_chart, null, false, DataBindingUtil.getDefaultComponent());
    }
}
