/*
 * Turns the mine_about layout into typed view fields. inflate creates the layout without attaching
 * it, attaches it only on request, then passes the root to bind. bind looks up each required child
 * by id and hands them all to the constructor, which only stores them. A missing view fails at
 * once with its resource name, so no field is ever left null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenia.mj.R;

/**
 * View binding of the about page (layout mine_about): the WeChat, privacy, agreement, unregister
 * and version rows and the version text.
 */
public final class MineAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout layoutWechatFollow;
    public final LinearLayout layoutPrivacyPolicy;
    public final LinearLayout layoutServiceAgreement;
    public final LinearLayout layoutUnregisterAccount;
    public final LinearLayout layoutVersion;
    public final TextView tvAppVersion;

    public MineAboutBinding(LinearLayout rootView, LinearLayout layoutWechatFollow, LinearLayout layoutPrivacyPolicy,
            LinearLayout layoutServiceAgreement, LinearLayout layoutUnregisterAccount, LinearLayout layoutVersion,
            TextView tvAppVersion) {
        this.rootView = rootView;
        this.layoutWechatFollow = layoutWechatFollow;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutServiceAgreement = layoutServiceAgreement;
        this.layoutUnregisterAccount = layoutUnregisterAccount;
        this.layoutVersion = layoutVersion;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Builds a binding whose root has no parent and is not attached anywhere.
     */
    public static MineAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MineAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards makes root the layout's own view,
        // not the parent, which bind needs. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.mine_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MineAboutBinding bind(View rootView) {
        // The order of these ids must match the constructor's parameters: views[0] becomes
        // layoutWechatFollow and views[5] becomes tvAppVersion.
        int[] ids = {R.id.layout_wechat_follow, R.id.layout_privacy_policy, R.id.layout_service_agreement,
                R.id.layout_unregister_account, R.id.layout_version, R.id.tv_app_version};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself is cast to LinearLayout, so the layout's top view must be one; any other
        // root type throws ClassCastException here.
        return new MineAboutBinding((LinearLayout) rootView, (LinearLayout) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (TextView) views[5]);
    }
}
