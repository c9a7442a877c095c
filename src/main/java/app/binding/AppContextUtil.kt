package app.binding

import com.bumptech.glide.d_2
import com.pelnenia.mj.MjApp

object AppContextUtil {

    /**
     * Read once when the object initializes; if null then, getUid always returns "".
     */
    val app: MjApp? = MjApp.mGlobalApplication

    fun getUid(): String {
        var uid = ""
        if (app != null) {
            uid = d_2.i(app, "SP_USER_UID", "") as String
        }
        return uid
    }

    fun isLoggedIn(): Boolean {
        return getUid().isNotEmpty()
    }

    /**
     * Runs action only when logged out, returning false then and true otherwise.
     */
    fun runIfLoggedIn(action: () -> Unit): Boolean {
        if (getUid().isEmpty()) {
            action()
            return false
        }
        return true
    }
}
