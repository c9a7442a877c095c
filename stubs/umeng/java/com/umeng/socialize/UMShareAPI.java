/*
 * Stand-in for Umeng share / sign-in (com.umeng.socialize.UMShareAPI), which can't be had here
 * (share-core isn't served, and WeChat sign-in is a service that is not rebuilt). Only the members
 * the app calls. WeChat is reported as not installed; asking for the platform profile answers
 * onStart then onError; deleting an authorization completes at once (none is ever stored).
 * Callbacks are posted on the main thread, as the SDK delivers them.
 *
 * Test hook: a test that must drive a successful WeChat sign-in sets UMShareAPI.signInProfile to
 * the profile map the platform would answer; while it is non-null, isInstall reports WeChat as
 * installed and getPlatformInfo answers onStart then onComplete(media, ACTION_GET_PROFILE, map).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    /** Test hook, see the top of the file. */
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
        return signInProfile != null;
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
