/*
 * Holds the launcher activity and a mutable startTime field. The constructor accepts a null
 * activity and only touches the application context when one is given.
 */
package app.binding2;

import com.pelnenia.mj.ui.AppLauncherActivity;

public final class LauncherTask extends com.bumptech.glide.e_2 {
    public final AppLauncherActivity activity;
    public long startTime;

    public LauncherTask(AppLauncherActivity appLauncherActivity) {
        this.activity = appLauncherActivity;
        if (appLauncherActivity != null) {
            appLauncherActivity.getApplicationContext();
        }
    }
}
