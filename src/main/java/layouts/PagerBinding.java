package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a LinearLayout holding a MagicIndicator above a ViewPager. kind tells the
 * layouts that share this shape apart.
 */
public final class PagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View magicIndicator;
    public final View viewPager;
    public final int kind;

    public PagerBinding(LinearLayout rootView, View magicIndicator, View viewPager, int kind) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
