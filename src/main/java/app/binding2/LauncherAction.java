/*
 * Pairs the app launcher activity with a type code and serves as its policy dialog listener; the
 * class declares no methods of its own.
 */
package app.binding2;

import com.pelnenia.mj.ui.AppLauncherActivity;

import app.dialog.PolicyDialogListener;

public final class LauncherAction implements PolicyDialogListener {
    public final int type;
    public final AppLauncherActivity activity;

    public LauncherAction(AppLauncherActivity appLauncherActivity, int i) {
        this.type = i;
        this.activity = appLauncherActivity;
    }
}
