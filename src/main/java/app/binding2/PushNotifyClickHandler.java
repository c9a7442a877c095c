/*
 * Handles taps on push notifications for the launcher screen. It reads the message's after_open
 * action and decides from it whether to start the app flow through the activity's
 * initAppAndNavigate.
 */
package app.binding2;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;
import com.pelnenia.mj.ui.AppLauncherActivity;

import util.CommonUtils;

public final class PushNotifyClickHandler extends UmengNotifyClick {
    public final AppLauncherActivity activity;

    public PushNotifyClickHandler(AppLauncherActivity appLauncherActivity) {
        this.activity = appLauncherActivity;
    }

    @Override // com.umeng.message.UmengNotifyClick
    public final void onMessage(UMessage uMessage) {
        CommonUtils.checkParameterNotNull(uMessage, "msg");
        // A null action ends the handling with no navigation.
        String str = uMessage.after_open;
        if (str == null) {
            return;
        }
        // Only "go_app" and unknown actions open the app; the other known actions are ignored.
        switch (str) {
            case "custom":
                return;
            case "go_app":
                this.activity.initAppAndNavigate();
                return;
            case "go_url":
                return;
            case "go_custom":
                return;
            case "notification":
                return;
            case "go_activity":
                return;
            default:
                break;
        }
        // Every known case returns on its own, so only the default case falls through to this
        // call.
        this.activity.initAppAndNavigate();
    }
}
