package app.binding

import com.bumptech.glide.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppContextUtilTest {
    @Test
    fun theLoginStateFollowsTheUidInThePreferences() {
        val app = RuntimeEnvironment.getApplication()
        d_2.v(app, "SP_USER_UID", "")
        assertFalse(AppContextUtil.isLoggedIn())
        var ranWhileLoggedOut = false
        assertFalse(AppContextUtil.runIfLoggedIn { ranWhileLoggedOut = true })
        assertTrue(ranWhileLoggedOut)

        d_2.v(app, "SP_USER_UID", "17")
        assertEquals("17", AppContextUtil.getUid())
        assertTrue(AppContextUtil.isLoggedIn())
    }
}
