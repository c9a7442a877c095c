/*
 * Checks NetUtils.isNetworkAvailable under Robolectric by reshaping one ConnectivityManager's
 * shadow in three steps. First an active network with Wi-Fi transport counts, then the same
 * network with capabilities that carry no transport does not, and last no default network and no
 * network info does not. All steps share the one activity and manager, so each assertion sees the
 * shadow state left by the steps before it.
 */
package app.integration

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetUtilsTest {
    @Test
    fun networkCountsOnlyWithAnActiveNetworkOfAKnownTransport() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadow hands out an active network by default, and the `!!` makes the test fail at
        // once if it does not; only that network's capabilities are swapped below.
        val network = manager.activeNetwork!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(network, wifi)
        assertTrue(NetUtils.isNetworkAvailable(activity))

        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        assertFalse(NetUtils.isNetworkAvailable(activity))

        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(NetUtils.isNetworkAvailable(activity))
    }
}
