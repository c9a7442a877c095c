/*
 * Supplies the two pages of a ViewPager2: position 0 is a StudentListFragment and position 1 a
 * GroupFragment. Any other position yields a StudentListFragment with an empty arguments Bundle,
 * but a getItemCount of 2 keeps the pager from asking for one.
 */
package app.binding2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.GroupFragment;
import app.ui.StudentListFragment;

public final class ManagerPagerAdapter extends FragmentStateAdapter {
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }

    public ManagerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new StudentListFragment();
        }
        if (i != 1) {
            Fragment fragment = new StudentListFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
        return new GroupFragment();
    }
}
