/*
 * Supplies fragments and tab titles for three pagers; kind picks the set, and activity is cast to
 * the owner whose resources give the titles. Kind 0 serves MyCourseActivity with a course fragment
 * and a calendar fragment, and kind 1 serves ChartActivity with two chart fragments. Any other
 * kind serves RemindFragment with a single RemindFragment2. getItem builds a new fragment on each
 * call, and FragmentPagerAdapter calls it only when no fragment exists yet for that position.
 */
package app.binding2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.CalendarFragment;
import app.ui.CourseManageFragment;
import app.ui.RemindFragment2;
import util.CommonUtils;
import bill.chart.BillChartFragment;
import bill.chart.ChartFragment;
import com.pelnenia.mj.ui.MyCourseActivity;
import com.pelnenia.mj.ui.chart.ChartActivity;
import com.pelnenia.mj.ui.fragment.RemindFragment;
import com.pelnenia.mj.R;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int kind;
    public final Object activity;

    public TabPagerAdapter(Object obj, FragmentManager fragmentManager, int kind) {
        super(fragmentManager);
        this.kind = kind;
        this.activity = obj;
    }

    @Override
    public final int getCount() {
        // Must match getItem: kinds 0 and 1 have two pages and every other kind has one.
        switch (this.kind) {
            case 0:
            case 1:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public final Fragment getItem(int i) {
        switch (this.kind) {
            case 0:
                // Every position other than 0 gets the second fragment; the index is not
                // range-checked.
                if (i == 0) {
                    return new CourseManageFragment();
                }
                return new CalendarFragment();
            case 1:
                if (i == 0) {
                    return new ChartFragment();
                }
                return new BillChartFragment();
            default:
                return new RemindFragment2();
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        String str;
        String str2;
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    str = ((MyCourseActivity) this.activity).getString(R.string.course_mode);
                    CommonUtils.checkNotNullWithSuffix(str, "this@MyCourseActivity.ge\u2026ing(R.string.course_mode)");
                    return str;
                }
                str = ((MyCourseActivity) this.activity).getString(R.string.time_mode);
                CommonUtils.checkNotNullWithSuffix(str, "this@MyCourseActivity.ge\u2026tring(R.string.time_mode)");
                return str;
            case 1:
                if (i == 0) {
                    str2 = ((ChartActivity) this.activity).getString(R.string.bill_time);
                    CommonUtils.checkNotNullWithSuffix(str2, "this@ChartActivity.getString(R.string.bill_time)");
                    return str2;
                }
                str2 = ((ChartActivity) this.activity).getString(R.string.bill_cost);
                CommonUtils.checkNotNullWithSuffix(str2, "this@ChartActivity.getString(R.string.bill_cost)");
                return str2;
            default:
                if (i == 0) {
                    // getActivity is null while the fragment is not attached, so these titles can
                    // be read only while it is attached.
                    Context activity = ((RemindFragment) this.activity).getActivity();
                    CommonUtils.checkNotNullValue(activity);
                    String string = activity.getResources().getString(R.string.my_remind);
                    CommonUtils.checkNotNullWithSuffix(string, "activity!!.resources.getString(R.string.my_remind)");
                    return string;
                }
                Context activity2 = ((RemindFragment) this.activity).getActivity();
                CommonUtils.checkNotNullValue(activity2);
                String string2 = activity2.getResources().getString(R.string.recent_games);
                CommonUtils.checkNotNullWithSuffix(string2, "activity!!.resources.get\u2026ng(R.string.recent_games)");
                return string2;
        }
    }
}
