/*
 * Shows the about screen: it inflates the layout, fills in the version text and sends taps on four
 * rows to one onClick handler. That handler opens a tip dialog, one of two web page screens, or
 * the unregister screen. The version row gets its own ScreenClickActions listener, built with 4,
 * instead of this activity. The unregister row is hidden unless a user id is stored, so onClick's
 * unregister branch can only be reached by a signed-in user.
 */
package com.pelnenia.mj.ui

import analytics.AnalyticsConfig
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.ScreenClickActions
import app.binding2.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.PreferenceUtils
import com.umeng.analytics.MobclickAgent
import com.pelnenia.mj.R
import databinding.MineAboutBinding
import app.dialog.CopyLessonDialog

@Route(path = "/app/about")
class AboutActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = MineAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.mine_about)

        binding.tvAppVersion.text = "1.0.4.6"

        binding.layoutWechatFollow.setOnClickListener(this)
        binding.layoutPrivacyPolicy.setOnClickListener(this)
        binding.layoutServiceAgreement.setOnClickListener(this)
        binding.layoutUnregisterAccount.setOnClickListener(this)

        // This row's listener is not the activity, so taps on it never reach onClick.
        binding.layoutVersion.setOnClickListener(ScreenClickActions(this, 4))

        // The unregister entry is only shown when a user id is stored
        when (TextUtils.isEmpty(PreferenceUtils.get(this, "SP_USER_UID", "") as String)) {
            // A missing id falls back to the empty default and counts as signed out, which hides
            // the row.
            true -> binding.layoutUnregisterAccount.visibility = View.GONE
            false -> binding.layoutUnregisterAccount.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the action by the tapped view's id; a null view or an id not listed below does
     * nothing. Both document rows start SimpleWebViewActivity with the same two extra keys and
     * differ only in the title resource and the page address.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_wechat_follow -> {
                val tipDialog = CopyLessonDialog()
                // The dialog gets an empty arguments bundle, and the tag names it in the fragment
                // manager.
                tipDialog.arguments = Bundle()
                tipDialog.show(supportFragmentManager, "wechat_follow_dialog")
            }
            R.id.layout_privacy_policy -> {
                val title = resources.getString(R.string.mine_privacy_policy)
                val intent = Intent(this@AboutActivity, SimpleWebViewActivity::class.java)
                intent.putExtra("sw_page_title", title)
                intent.putExtra("sw_page_url", "https://cdn.example/docs/privacy.html")
                startActivity(intent)
            }
            R.id.layout_service_agreement -> {
                val title = resources.getString(R.string.mine_service_agreement)
                val intent = Intent(this@AboutActivity, SimpleWebViewActivity::class.java)
                intent.putExtra("sw_page_title", title)
                intent.putExtra("sw_page_url", "https://cdn.example/docs/user_protocol.html")
                startActivity(intent)
            }
            R.id.layout_unregister_account -> {
                // The event is logged only when analytics is enabled; the unregister screen opens
                // either way.
                if (AnalyticsConfig.enabled) {
                    val eventId = "my_aboutus_account_logged_onclick"
                    if (!TextUtils.isEmpty(eventId)) {
                        MobclickAgent.onEvent(this@AboutActivity, eventId)
                    }
                }

                startActivity(Intent(this@AboutActivity, UnregisterAccountActivity::class.java))
            }
        }
    }


    companion object {
        const val DEFAULT_ZERO = 0
    }
}
