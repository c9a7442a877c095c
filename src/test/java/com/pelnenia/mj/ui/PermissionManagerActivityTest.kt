/*
 * Robolectric test of PermissionManagerActivity. Two runtime permissions are granted on the shadow
 * application, and a recommendation switch is stored as false before the activity is built. The
 * test then reads the three row labels and the switch from the data binding, flips the switch and
 * checks the stored value, and taps a granted row and an ungranted row to check what each one
 * launches or requests.
 */
package com.pelnenia.mj.ui

import android.Manifest
import android.os.Looper
import java.time.Duration
import android.provider.Settings
import app.databinding.SettingsBinding
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.tap

/** The permissions page of the My tab: each row shows whether its permission is granted. */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerActivityTest {
    @Test
    fun rowsShowTheGrantedPermissionsAndAGrantedRowOpensTheAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Only these two are granted and calendar is left out, so the first row below must read as
        // unset while the second and third read as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        PreferenceUtils.put(app, "SP_CUSTOM_RECMD_SWITCHER", false)
        val activity = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get()
        val settings = DataBindingUtil.findBinding<SettingsBinding>(activity.findViewById(R.id.calendar_switch))!!
        assertEquals(activity.getString(R.string.permission_unset), settings.labelFirst.text.toString())
        assertEquals(activity.getString(R.string.permission_granted), settings.labelSecond.text.toString())
        assertEquals(activity.getString(R.string.permission_granted), settings.labelThird.text.toString())
        assertFalse(settings.switchButton.isChecked)
        tap(settings.switchButton)
        // Lets the main looper run whatever the tap posted, up to one second ahead, before the
        // stored switch value is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, PreferenceUtils.get(app, "SP_CUSTOM_RECMD_SWITCHER", false))

        tap(settings.rowSecond)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        tap(settings.rowFirst) // not granted: the calendar permissions are asked for
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
