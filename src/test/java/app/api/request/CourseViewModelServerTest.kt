/*
 * Runs a course through the app's request path end to end: CourseViewModel.saveCourse posts it to
 * the server of the base class, then a lesson-list call launched in the same view model reads it
 * back. Each step reports through callbacks that set local variables, and waitFor blocks until one
 * of them is set.
 */
package app.api.request

import app.binding.AppContextUtil
import com.pelnenia.mj.model.Course
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.CommonUtils
import com.pelnenia.mj.testing.*

/** The app's request code (view model → *Call → Retrofit ApiMethod) against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class CourseViewModelServerTest : WithStandInServer() {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aSavedCourseIsStoredByTheServerAndListedBack() {
        val app = RuntimeEnvironment.getApplication()
        logIn("13800000001") // the app reads the uid through the context AppContextUtil took at its first use
        val viewModel = CourseViewModel(app)
        val course = Course().apply { courseName = "钢琴"; courseTotalHours = 10f; courseSingleUse = 1f }
        var saved: Any? = null
        var error: Any? = null
        // Success stores the returned course and failure stores the error, so the wait below ends
        // on either outcome and the asserts then tell which one happened.
        viewModel.saveCourse(course, { saved = it; kotlin.Unit }, { error = it; kotlin.Unit })
        waitFor { saved != null || error != null }
        assertNull(error)
        assertEquals("钢琴", (saved as Course).courseName)

        var listed: List<*>? = null
        // The handler passes the loaded list to the first lambda, and that lambda's cast to (Any?)
        // -> Unit is what the suppression above covers; both failure lambdas record into error.
        CommonUtils.launchInViewModelWithCompletion(viewModel, GetLessonListByIntCall(1, null),
            CourseLoadHandler(viewModel, { it: Any? -> listed = it as List<*>; kotlin.Unit }, 4) as (Any?) -> Unit, { error = it }, { error = it })
        waitFor { listed != null || error != null }
        assertNull(error)
        // The names must equal a list holding only the saved course, so any other course on the
        // server makes the test fail.
        assertEquals(listOf("钢琴"), listed!!.map { (it as Course).courseName })
    }
}
