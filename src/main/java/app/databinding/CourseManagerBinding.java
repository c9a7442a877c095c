/*
 * Abstract binding for a screen with a tab indicator, a container layout and a ViewPager2, plus a
 * CourseManagerActivity variable that a subclass stores through setActivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenia.mj.ui.CourseManagerActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseManagerBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    /**
     * The activity variable; this base class never assigns it and leaves that to setActivity in a
     * subclass.
     */
    public com.pelnenia.mj.ui.CourseManagerActivity mActivity;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public CourseManagerBinding(Object _bindingComponent, View _root
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        // Zero local fields means nothing observable is tracked, so field-change callbacks never
        // apply here.
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.container = container;
        this.pager = pager;
    }
    public abstract void setActivity(@Nullable com.pelnenia.mj.ui.CourseManagerActivity activity);

}
