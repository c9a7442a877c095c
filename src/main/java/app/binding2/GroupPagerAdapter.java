/*
 * Supplies the pages of a ViewPager2 holding two pages. Position 1 creates a CalendarFragment, and
 * every other position creates a CourseManageFragment. Each fragment gets a new Bundle with "mode"
 * set to 1. Because getItemCount returns 2, the pager asks only for positions 0 and 1, so the
 * branch for other positions is reached only by a direct call.
 */
package app.binding2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.CalendarFragment;
import app.ui.CourseManageFragment;

public final class GroupPagerAdapter extends FragmentStateAdapter {
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }

    public GroupPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        if (i != 0) {
            if (i != 1) {
                CourseManageFragment courseManageFragment = new CourseManageFragment();
                // A new fragment and arguments bundle are made on every call; nothing is cached
                // here, and FragmentStateAdapter decides when to ask for a page.
                Bundle bundle = new Bundle();
                bundle.putInt("mode", 1);
                courseManageFragment.setArguments(bundle);
                return courseManageFragment;
            } else {
                CalendarFragment calendarFragment = new CalendarFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("mode", 1);
                calendarFragment.setArguments(bundle2);
                return calendarFragment;
            }
        } else {
            CourseManageFragment courseManageFragment2 = new CourseManageFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("mode", 1);
            courseManageFragment2.setArguments(bundle3);
            return courseManageFragment2;
        }
    }
}
