package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelnenia.mj.R;

/**
 * The tappable agreement names in PrivacyDialog's text: kind 0 opens the user agreement, kind 1 the privacy
 * policy, in the app's web page screen.
 */
public final class AgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;
    public final int kind;

    public AgreementSpan(PrivacyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 0) {
            com.bumptech.glide.e_2.openWebPage(dialog.requireActivity(),
                    "https://cdn.appsite.example/ys/app_UserProtocol.html",
                    dialog.getString(R.string.mine_service_agreement));
        } else {
            com.bumptech.glide.e_2.openWebPage(dialog.requireActivity(),
                    "https://cdn.appsite.example/ys/app_privacy.html",
                    dialog.getString(R.string.mine_privacy_policy));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour comes from the ForegroundColorSpan beside it; no underline.
        ds.setUnderlineText(false);
    }
}
