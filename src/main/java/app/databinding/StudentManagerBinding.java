/*
 * Abstract binding for the student manager screen, holding a MagicIndicator, left and right
 * containers and a ViewPager2, with the owning activity as its only variable, set by subclasses
 * through setActivity.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenia.mj.ui.StudentManagerActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class StudentManagerBinding extends ViewDataBinding {

    public StudentManagerActivity activity;

    public StudentManagerBinding(Object obj, View view, MagicIndicator magicIndicator, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, ViewPager2 viewPager2) {
        // No observed local fields are registered, and the four view references are final.
        super(obj, view, 0);
        this.indicator = magicIndicator;
        this.leftContainer = linearLayoutCompat;
        this.rightContainer = linearLayoutCompat2;
        this.pager = viewPager2;
    }

    public abstract void setActivity(StudentManagerActivity studentManagerActivity);

    public final MagicIndicator indicator;
    public final ViewPager2 pager;
    public final LinearLayoutCompat leftContainer;
    public final LinearLayoutCompat rightContainer;
}
