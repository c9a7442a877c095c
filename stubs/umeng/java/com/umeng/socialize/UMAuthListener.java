/*
 * Stand-in for Umeng share's sign-in callback (com.umeng.socialize.UMAuthListener), which can't be
 * had here. action: 0 authorize, 1 delete authorization, 2 get profile (see UMShareAPI).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA media);

    void onComplete(SHARE_MEDIA media, int action, Map<String, String> data);

    void onError(SHARE_MEDIA media, int action, Throwable t);

    void onCancel(SHARE_MEDIA media, int action);
}
