/*
 * Reads the current mode saved under SP_CURRENT_MODE with a default of 0, and returns 0 after
 * logging if the read or the cast to Int throws.
 */
package app.integration

import android.util.Log
import app.binding.AppHelper

object CurrentModeUtils {

    const val TAG = "MANJI_EXCEPTION"

    @JvmStatic
    fun getCurrentMode(): Int {
        try {
            return com.bumptech.glide.PreferenceUtils.get(AppHelper.app, "SP_CURRENT_MODE", 0) as Int
        } catch (e : Throwable) {
            e.printStackTrace()
            e.printStackTrace()
            Log.e(TAG, "tryCatch Throwable " + e.message)
            e.printStackTrace()
        }
        return 0
    }
}
