/*
 * Declares the abstract data-binding base for the tour guide layout. It holds the page indicator,
 * title text and pager passed in by the concrete binding, plus a TourGuideHolder presenter set
 * through setPresenter. The 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import guide.TourGuideHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TourGuideBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public TourGuideHolder presenter;
    public final MagicIndicator indicator;
    public final AppCompatTextView titleView;
    public final ViewPager2 pager;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setPresenter(TourGuideHolder tourGuideHolder);

    public TourGuideBinding(Object dataBindingComponent, View root, MagicIndicator magicIndicator, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        super(dataBindingComponent, root, 0);
        this.indicator = magicIndicator;
        this.titleView = appCompatTextView;
        this.pager = viewPager2;
    }
}
