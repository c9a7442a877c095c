/*
 * Receives share callbacks for the 'my' fragment. onStart records an analytics event, but only for
 * the WEIXIN and WEIXIN_CIRCLE targets. The result, error and cancel callbacks each log and, when
 * CommonUtils.enabled is set, show a short toast. Every toast requires the fragment to still have
 * an activity.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelnenia.mj.ui.fragment.MyFragment;

import analytics.AnalyticsConfig;
import util.CommonUtils;

public final class ShareResultListener implements UMShareListener {
    public final MyFragment fragment;

    public ShareResultListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // A null target, or any platform other than these two, records nothing.
        if (share_media != null) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                FragmentActivity activity = this.fragment.getActivity();
                // The event is sent only when analytics are enabled and the fragment is still
                // attached to an activity.
                if (AnalyticsConfig.enabled && activity != null && !TextUtils.isEmpty("my_share_wechat_friend_onclick")) {
                    MobclickAgent.onEvent(activity, "my_share_wechat_friend_onclick");
                }
                return;
            }
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                FragmentActivity activity2 = this.fragment.getActivity();
                if (AnalyticsConfig.enabled && activity2 != null && !TextUtils.isEmpty("my_share_wechat_moments_onclick")) {
                    MobclickAgent.onEvent(activity2, "my_share_wechat_moments_onclick");
                }
            }
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (CommonUtils.enabled) {
            Log.e("ManJi", "分享成功");
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (CommonUtils.enabled) {
            // The toast appears only when CommonUtils.enabled is set. Any exception from building
            // or showing it is caught and ignored, so the callback still returns normally.
            try {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable th) {
        // th must be non-null. Its message may be null, which makes the text end in "null".
        CommonUtils.checkNotNullValue(th);
        String logText = "分享失败:" + th.getMessage();
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(logText);
            Log.e("ManJi", logText);
        }
        FragmentActivity activity = this.fragment.getActivity();
        // When detached the method returns after logging, and no toast is attempted.
        if (activity == null) {
            return;
        }
        String toastText = "分享失败:" + th.getMessage();
        if (CommonUtils.enabled) {
            try {
                Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (CommonUtils.enabled) {
            Log.e("ManJi", "分享取消");
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (CommonUtils.enabled) {
            try {
                Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }
}
