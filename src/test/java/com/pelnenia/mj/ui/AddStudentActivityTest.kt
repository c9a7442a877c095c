package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppContextUtil
import app.binding.BindingViewHolder
import app.dialog.InputDialog
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import com.pelnenia.mj.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/** The add-student page, opened as the student manager's add button opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddStudentActivityTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
            System.setProperty("mj.server", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var uid: String

    @Before
    fun logIn() {
        ApiConfig.instance = null
        uid = server.store().userFor("13800000011")
        d_2.v(RuntimeEnvironment.getApplication(), "SP_USER_UID", uid)
        d_2.v(AppContextUtil.app!!, "SP_USER_UID", uid)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified B : ViewDataBinding> rows(list: RecyclerView): List<B> {
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? BindingViewHolder<*>)?.viewBinding as? B }
    }

    private inline fun <reified D : DialogFragment> dialog(activity: FragmentActivity): D {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<D>().last()
    }

    private fun type(activity: FragmentActivity, text: String) {
        val input = dialog<InputDialog>(activity)
        input.binding.editText.setText(text)
        input.binding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The add button of the student manager (its right container) opens this page. */
    private fun openFromTheManager(): AddStudentActivity {
        val manager = Robolectric.buildActivity(StudentManagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentManagerActivity::class.java).putExtra("from", "")).setup().get()
        manager.findViewById<View>(R.id.viewPager) // the pager is there
        (manager.getBinding() as app.databinding.StudentManagerBinding).rightContainer.performClick()
        val started = shadowOf(manager).nextStartedActivity
        return Robolectric.buildActivity(AddStudentActivity::class.java, started).setup().get()
    }

    @Test
    fun aStudentWithoutANameIsRefused() {
        val activity = openFromTheManager()
        (activity.getBinding() as app.databinding.AddStudentLayoutBinding).saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.txt_add_student_name_check), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store().studentList(uid, "").asJsonArray.size())
    }
}
