/*
 * Stand-in for Umeng share / sign-in (com.umeng.socialize.UMShareAPI), which can't be had here
 * (share-core isn't served, and WeChat sign-in is a service that is not rebuilt). Only the members
 * the app calls. WeChat is installed when the device's package manager has its package
 * (com.tencent.mm). Asking for the platform profile answers onStart, then
 * onComplete(media, ACTION_GET_PROFILE, map) with the profile the run set in signInProfile (the start
 * command's --wechat and the tests, through weChatOnDevice), else onError. Deleting an authorization
 * completes at once (none is ever stored). Callbacks are posted on the main thread, as the SDK
 * delivers them.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    /** The profile the sign-in answers, set by the run (see the top of the file); null: sign-in fails. */
    public static volatile Map<String, String> signInProfile;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> profile = signInProfile;
        handler.post(() -> {
            listener.onStart(media);
            if (profile != null) {
                listener.onComplete(media, ACTION_GET_PROFILE, new HashMap<>(profile));
            } else {
                listener.onError(media, ACTION_GET_PROFILE, new IllegalStateException(media + " is not installed"));
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onStart(media);
            listener.onComplete(media, ACTION_DELETE, new HashMap<>());
        });
    }

    /** No platform activity is ever started, so no result belongs to this API. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
