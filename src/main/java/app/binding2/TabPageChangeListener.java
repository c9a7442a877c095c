/*
 * Forwards ViewPager page events to the MagicIndicator held in a PagerBinding, so the tab
 * indicator follows swipes and selections in MyCourseActivity. On each selection it also records
 * an analytics event when analytics is enabled and the activity is not null. Page 0 uses one event
 * key and every other page uses another.
 */
package app.binding2;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.ui.MyCourseActivity;

import layouts.PagerBinding;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PagerBinding indicator;
    public final MyCourseActivity activity;

    public TabPageChangeListener(PagerBinding indicatorHolder, MyCourseActivity myCourseActivity) {
        this.indicator = indicatorHolder;
        this.activity = myCourseActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        ((MagicIndicator) this.indicator.magicIndicator).onPageScrollStateChanged(i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        ((MagicIndicator) this.indicator.magicIndicator).onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        MyCourseActivity activity = this.activity;
        // Any page other than 0 logs the second key. The indicator update after this branch runs
        // in every case, whether analytics is on or off.
        if (i == 0) {
            if (AnalyticsConfig.enabled && activity != null && !TextUtils.isEmpty("note_mylesson_model_curriculum_pv")) {
                MobclickAgent.onEvent(activity, "note_mylesson_model_curriculum_pv");
            }
        } else if (AnalyticsConfig.enabled && activity != null && !TextUtils.isEmpty("note_mylesson_model_time_pv")) {
            MobclickAgent.onEvent(activity, "note_mylesson_model_time_pv");
        }
        ((MagicIndicator) this.indicator.magicIndicator).onPageSelected(i);
    }
}
