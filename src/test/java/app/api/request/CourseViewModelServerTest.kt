package app.api.request

import android.os.Looper
import app.binding.AppContextUtil
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import com.pelnenia.mj.model.Course
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import util.CommonUtils

/** The app's request code (view model → *Call → Retrofit ApiMethod) against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class CourseViewModelServerTest {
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

    @Before
    fun pointTheClientAtTheServer() {
        ApiConfig.instance = null // built again from the mj.server setting
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aSavedCourseIsStoredByTheServerAndListedBack() {
        val app = RuntimeEnvironment.getApplication()
        // the app reads the uid through the context AppContextUtil took at its first use
        val uid = server.store().userFor("13800000001")
        d_2.v(app, "SP_USER_UID", uid)
        d_2.v(AppContextUtil.app!!, "SP_USER_UID", uid)
        val viewModel = CourseViewModel(app)
        val course = Course().apply { courseName = "钢琴"; courseTotalHours = 10f; courseSingleUse = 1f }
        var saved: Any? = null
        var error: Any? = null
        viewModel.saveCourse(course, { saved = it; kotlin.Unit }, { error = it; kotlin.Unit })
        waitFor { saved != null || error != null }
        assertNull(error)
        assertEquals("钢琴", (saved as Course).courseName)

        var listed: List<*>? = null
        CommonUtils.launchInViewModelWithCompletion(viewModel, GetLessonListByIntCall(1, null),
            CourseLoadHandler(viewModel, { it: Any? -> listed = it as List<*>; kotlin.Unit }, 4) as (Any?) -> Unit, { error = it }, { error = it })
        waitFor { listed != null || error != null }
        assertNull(error)
        assertEquals(listOf("钢琴"), listed!!.map { (it as Course).courseName })
    }
}
