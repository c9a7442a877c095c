/*
 * Checks that the login state is read from the SP_USER_UID preference on each call: a cleared uid
 * reads as logged out, and storing "17" makes getUid return it and isLoggedIn true.
 */
package app.binding

import com.bumptech.glide.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContextUtilTest {
    @Test
    fun theLoginStateFollowsTheUidInThePreferences() {
        val app = AppContextUtil.app!! // the context it took at its first use
        PreferenceUtils.put(app, "SP_USER_UID", "")
        assertFalse(AppContextUtil.isLoggedIn())
        var ranWhileLoggedOut = false
        assertFalse(AppContextUtil.runIfLoggedIn { ranWhileLoggedOut = true })
        assertTrue(ranWhileLoggedOut)

        // No login call is made here, so the preference write alone must change what getUid and
        // isLoggedIn return.
        PreferenceUtils.put(app, "SP_USER_UID", "17")
        assertEquals("17", AppContextUtil.getUid())
        assertTrue(AppContextUtil.isLoggedIn())
    }
}
