/*
 * Drives AboutActivity directly and checks three of its rows through a MineAboutBinding. The
 * binding is taken from the view that holds the wechat-follow row. The follow row opens a
 * CopyLessonDialog tagged wechat_follow_dialog, whose copy button fills the clipboard. The privacy
 * row starts SimpleWebViewActivity, whose web view loads the intent's sw_page_url. The unregister
 * row appears only once a user id is in the preferences.
 */
package com.pelnenia.mj.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.binding.AppContextUtil
import app.dialog.CopyLessonDialog
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.R
import databinding.MineAboutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.tap

/** The about page as the My tab opens it: copy the account text, the privacy page, the unregister row. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private fun open(): Pair<AboutActivity, MineAboutBinding> {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The binding is recovered from the parent of layout_wechat_follow, so that row must stay
        // a direct child of the root view of the MineAbout layout.
        return activity to MineAboutBinding.bind(activity.findViewById<View>(R.id.layout_wechat_follow).parent as View)
    }

    @Test
    fun theAccountTextIsCopiedToTheClipboard() {
        val (activity, about) = open()
        tap(about.layoutWechatFollow)
        // The dialog is looked up again on each call, because closing removes the fragment and
        // reopening adds a new one; null means that no dialog is shown.
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("wechat_follow_dialog") as CopyLessonDialog?
        tap(dialog()!!.requireView().findViewById(R.id.iv_close))
        assertEquals(null, dialog())
        tap(about.layoutWechatFollow)
        // The account text must fit on a single line in the dialog.
        assertEquals(1, dialog()!!.requireView().findViewById<android.widget.TextView>(R.id.tv_lesson_account_book).lineCount)
        tap(dialog()!!.requireView().findViewById(R.id.btn_copy))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(activity.getString(R.string.txt_lesson_account_book), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun privacyOpensTheWebPageWithItsAddress() {
        val (activity, about) = open()
        tap(about.layoutPrivacyPolicy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(2131297407)
        assertEquals(intent.getStringExtra("sw_page_url"), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theUnregisterRowShowsOnlyWhenLoggedInAndOpensTheUnregisterPage() {
        // With no SP_USER_UID stored, the first open must hide the row.
        assertEquals(View.GONE, open().second.layoutUnregisterAccount.visibility)
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils.put(app, "SP_USER_UID", "7")
        // The uid is written to the Robolectric application and also to AppContextUtil.app when
        // that is set, so the page sees it whichever of the two contexts it reads.
        PreferenceUtils.put(AppContextUtil.app ?: app, "SP_USER_UID", "7")
        val (activity, about) = open()
        assertEquals(View.VISIBLE, about.layoutUnregisterAccount.visibility)
        tap(about.layoutUnregisterAccount)
        assertEquals(UnregisterAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
