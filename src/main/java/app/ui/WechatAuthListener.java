/*
 * Auth callback for the share API's authorization operations. Only onComplete does anything: mode
 * 0 ignores it, and any other mode logs the result code it receives when CommonUtils.enabled is
 * set. The start, error and cancel callbacks are empty.
 */
package app.ui;

import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import util.CommonUtils;

public final class WechatAuthListener implements UMAuthListener {
    public final int mode;

    public WechatAuthListener(int i) {
        this.mode = i;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // The code i is put into the log text as it arrives, for example 2 gives "取消微信授权:
                // 2 .".
                String message = "取消微信授权: " + i + " .";
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.i("ManJi", message);
                }
                return;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable th) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
}
