/*
 * Runs the action behind an empty-list view, with the branch picked by a kind code fixed at
 * construction. Kind 0 opens a course-adding screen for a CourseManageFragment, and kind 1 asks
 * for a new group name for a GroupFragment. Any other kind opens a screen from a
 * StudentListFragment. Each branch casts the stored fragment to the type its kind expects, and it
 * does nothing when that fragment has no activity.
 */
package app.ui;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.dialog.InputDialog;
import app.navigation.ActivityNavigator;
import util.CommonUtils;
import listener.EmptyViewListener;

public final class CourseActionRunnable implements EmptyViewListener {
    /**
     * Picks the branch in run. It must match the concrete type of target, or the cast in run
     * throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;

    public CourseActionRunnable(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    public final void run() {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        switch (i) {
            case 0:
                CourseManageFragment courseManageFragment = (CourseManageFragment) baseFragment;
                FragmentActivity activity = courseManageFragment.getActivity();
                if (activity != null) {
                    // Mode 0 opens the ordinary add screen and mode 1 the teaching one. Any other
                    // mode does nothing.
                    int i2 = courseManageFragment.mode;
                    if (i2 != 0) {
                        if (i2 == 1) {
                            ActivityNavigator.openTeachingCourseAdd(activity);
                            if (CommonUtils.enabled) {
                                Log.d("ManJi", "课程模式 打开教学添加课程页面");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ActivityNavigator.openCourseAdd(activity);
                    if (CommonUtils.enabled) {
                        Log.d("ManJi", "课程模式 打开普通添加课程页面");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                GroupFragment groupFragment = (GroupFragment) baseFragment;
                FragmentActivity activity2 = groupFragment.getActivity();
                if (activity2 != null) {
                    InputDialog inputDialog = new InputDialog();
                    inputDialog.inputType = 5;
                    // The confirmed text goes to GroupNameCallback, which passes it on to
                    // GroupFragment.addGroup.
                    inputDialog.callback = new GroupNameCallback(groupFragment, 0);
                    inputDialog.showIn(activity2);
                    return;
                }
                return;
            default:
                // This branch covers every kind other than 0 and 1, so any such kind must be
                // paired with a StudentListFragment.
                FragmentActivity activity3 = ((StudentListFragment) baseFragment).getActivity();
                if (activity3 != null) {
                    ActivityNavigator.openForType(activity3, 6);
                    return;
                }
                return;
        }
    }
}
