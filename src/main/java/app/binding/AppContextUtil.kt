/*
 * Reads the user uid saved under SP_USER_UID through the global application and treats any
 * non-empty uid as logged in. With no application, the uid is an empty string.
 */
package app.binding

import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MjApp

object AppContextUtil {

    @JvmField
    val app: MjApp? = MjApp.mGlobalApplication

    @JvmStatic
    fun getUid(): String {
        var uid = ""
        if (app != null) {
            uid = PreferenceUtils.get(app, "SP_USER_UID", "") as String
        }
        return uid
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        return getUid().isNotEmpty()
    }

    @JvmStatic
    fun runIfLoggedIn(action: () -> Unit): Boolean {
        if (getUid().isEmpty()) {
            action()
            return false
        }
        return true
    }
}
