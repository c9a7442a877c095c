/*
 * Android helpers for a connectivity check and a styled Snackbar: isNetworkAvailable uses
 * NetworkCapabilities on API 23 and up and the deprecated NetworkInfo below it, and showSnackbar
 * enlarges and centers the message text when the Snackbar's view tree allows.
 */
package app.integration

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

object NetUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(activity: FragmentActivity): Boolean {
        val newTask = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing active network, or missing capabilities for it, counts as offline.
            val network = newTask.activeNetwork ?: return false
            val addTask = newTask.getNetworkCapabilities(network) ?: return false
            // True only for Wi-Fi, cellular, Ethernet or Bluetooth transports; a network with any
            // other transport returns false.
            addTask.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || addTask.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || addTask.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || addTask.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } else {
            newTask.activeNetworkInfo?.isConnected ?: false
        }
    }

    fun showSnackbar(view: View?, message: CharSequence?) {
        // A null view or a null or empty message shows nothing, which also keeps the !! below from
        // throwing.
        if (view != null && !TextUtils.isEmpty(message)) {
            val snackbar = Snackbar.make(view, message!!, Snackbar.LENGTH_SHORT)
            try {
                val snackbarView = snackbar.view
                // If the Snackbar's internal layout differs, a cast throws, the catch ignores it,
                // and the snackbar still shows with default text styling.
                val contentLayout = (snackbarView as Snackbar.SnackbarLayout).getChildAt(0) as SnackbarContentLayout
                val snackTextView = contentLayout.getChildAt(0) as TextView

                snackTextView.textSize = 16f
                snackTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } catch (ignore: Throwable) {
            }
            snackbar.show()
        }
    }
}
