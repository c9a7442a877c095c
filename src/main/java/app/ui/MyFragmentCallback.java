/*
 * Kotlin single-argument callback whose mode picks how it handles a result for the 'my' fragment.
 * Mode 0 takes a UserInfo and saves its fields to preferences, mode 1 takes a Throwable and shows
 * a network-error toast, and any other mode takes an ApiException and shows a share-failure toast.
 * Each branch does nothing beyond its cast when the fragment has no activity, and every call
 * returns Unit.
 */
package app.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.model.UserInfo;
import com.pelnenia.mj.ui.fragment.MyFragment;

import app.manji.core.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.R;

public final class MyFragmentCallback extends Lambda implements Function1 {
    public final int mode;
    public final MyFragment fragment;

    public MyFragmentCallback(MyFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The cast happens before the activity check, so an argument of the wrong type
                // throws even when the fragment is detached.
                UserInfo userInfo = (UserInfo) obj;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    String name = userInfo.getName();
                    // A null field is skipped and the value stored earlier under that key stays.
                    // An empty string is still written.
                    if (name != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_NAME", name);
                    }
                    String face = userInfo.getFace();
                    if (face != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_AVATAR", face);
                    }
                    String uid = userInfo.getUid();
                    if (uid != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_UID", uid);
                    }
                    String openid = userInfo.getOpenid();
                    if (openid != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_OPENID", openid);
                    }
                    String mobile = userInfo.getMobile();
                    if (mobile != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_MOBILE", mobile);
                    }
                    // The refresh runs only after every non-null field has been written.
                    this.fragment.refreshUserInfo();
                    break;
                }
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(activity, R.string.network_error, 0);
                    makeText.show();
                    break;
                }
                break;
            }
            default: {
                ApiException e = (ApiException) obj;
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    // Only status 9001 shows the exception's own message. Any other status shows
                    // the generic share_failed string.
                    if (e.statusCode == 9001) {
                        Toast makeText2 = Toast.makeText(activity2, e.message, 0);
                        makeText2.show();
                        break;
                    } else {
                        Toast makeText3 = Toast.makeText(activity2, R.string.share_failed, 0);
                        makeText3.show();
                        break;
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
