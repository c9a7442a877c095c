/*
 * Holds a launcher activity in a single final field that is set at construction.
 */
package app.binding2;

import com.pelnenia.mj.ui.AppLauncherActivity;

public final class LauncherHolder {
    public final AppLauncherActivity activity;

    public LauncherHolder(AppLauncherActivity appLauncherActivity) {
        this.activity = appLauncherActivity;
    }
}
