/*
 * Shared app-wide helpers: toasts are queued on AppExecutor as ToastTask runs, dp values are
 * scaled by the system display density, and text is copied to the clipboard as plain text.
 * showDebugToast combines a toast with a clipboard copy, both on the global application held in
 * app.
 */
package app.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import app.integration.AppExecutor
import com.pelnenia.mj.MjApp

object AppHelper {
    @JvmField
    val app: MjApp = MjApp.mGlobalApplication

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        AppExecutor.execute(ToastTask(context, msg))
    }

    @JvmStatic
    fun showDebugToast(msg: String) {
        if ("beta".equals("yumm", ignoreCase = true) && msg.isNotEmpty()) {
            try {
                AppExecutor.execute(ToastTask(app, msg))
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.message)
                e.printStackTrace()
            }
            copyToClipboard(app, msg)
        }
    }

    @JvmStatic
    fun dpToPx(dipValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        // The 0.5f rounds to nearest once a caller truncates to int; for example, 10dp at density
        // 2.75 gives 28.0f.
        return dipValue * scale + 0.5f
    }

    fun copyToClipboard(app: MjApp, string: String?) {
        // Null and empty strings return early without touching the clipboard.
        if (TextUtils.isEmpty(string)) return
        try {
            // Any failure is logged and swallowed, so callers never see an exception.
            val cm = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("words", string ?: "")
            cm.setPrimaryClip(clip)
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.message)
            e.printStackTrace()
        }
    }
}
