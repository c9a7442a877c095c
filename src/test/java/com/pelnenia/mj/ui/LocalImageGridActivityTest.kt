/*
 * Checks the local image grid against a fake media store. A content provider registered under the
 * MediaStore authority answers image queries, and input-stream suppliers on the resolver serve the
 * bytes behind each image URI. One test starts without image access and follows the permission
 * request, its refusal, the settings tip and the return from settings. The other starts with
 * access and picks an image by tapping. Both build the activity through open(), which registers
 * the provider and streams before the activity queries them.
 */
package com.pelnenia.mj.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LocalImageGridBinding
import app.databinding.PermissionDialogBinding
import app.dialog.TipDialog
import com.pelnenia.mj.R
import com.pelnenia.mj.testing.tap
import com.pelnenia.mj.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.util.Base64

/** The local image grid (/app/imggrid): the device's images from MediaStore, the permission button, a tap picks. */
@RunWith(RobolectricTestRunner::class)
class LocalImageGridActivityTest {
    /** The device's media store: two images on the external volume, none on the internal one. */
    class DeviceImages : ContentProvider() {
        override fun onCreate() = true
        /**
         * The cursor's columns are whatever projection the caller passes, and each row's seven
         * values fill them by position. MatrixCursor rejects a row whose length differs from the
         * column count.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // Only the external images URI gets rows; any other URI, the internal volume included,
            // gets an empty cursor.
            if (uri == MediaStore.Images.Media.getContentUri("external")) {
                // Id 12 comes first and carries the larger last two values, and the pick test
                // expects the first cell to be id 12.
                cursor.addRow(arrayOf<Any>(12L, "b.jpg", "b", "/sdcard/DCIM/b.jpg", 2048L, 1700000200L, 1700000200L))
                cursor.addRow(arrayOf<Any>(11L, "a.jpg", "a", "/sdcard/DCIM/a.jpg", 1024L, 1700000100L, 1700000100L))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private companion object {
        /** The bytes of each device image: a 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }

    private fun open(): LocalImageGridActivity {
        // Registering the provider under MediaStore.AUTHORITY makes the app's MediaStore queries
        // reach DeviceImages.
        Robolectric.buildContentProvider(DeviceImages::class.java).create(MediaStore.AUTHORITY)
        for (id in listOf(11, 12)) {
            // Each supplier builds a new stream on every call, so an image can be opened more than
            // once.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(
                Uri.parse("content://media/external/images/media/$id")) { ByteArrayInputStream(Base64.getDecoder().decode(PNG)) }
        }
        val activity = Robolectric.buildActivity(LocalImageGridActivity::class.java).setup().get()
        // Runs what the activity posted during setup, so the first checks see its loaded state.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withoutImageAccessThePermissionButtonShowsAndARefusalShowsTheSettingsTip() {
        val activity = open()
        val grid = activity.getBinding() as LocalImageGridBinding
        // The panel is visible here, with access missing; the test that grants access first
        // expects it gone.
        assertEquals(View.VISIBLE, grid.rootLayout.visibility)
        tap(grid.emptyText)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        // The refusal is delivered by hand, by calling onRequestPermissionsResult with the
        // request's own code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val tip = activity.supportFragmentManager.fragments.filterIsInstance<TipDialog>().single()

        // its confirm opens the app's settings; image access granted there, the grid comes back with the images
        tap((tip.viewBinding as PermissionDialogBinding).mboundView4)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The grid is expected to fill even though the result code is 0, because access was
        // granted before the result arrives.
        shadowOf(activity).receiveResult(settings.intent, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        waitFor { grid.imageGrid.adapter!!.itemCount == 2 }
    }

    @Test
    fun theDeviceImagesFillTheGridAndATapPicksOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open()
        val grid = (activity.getBinding() as LocalImageGridBinding)
        assertEquals(View.GONE, grid.rootLayout.visibility)
        val list: RecyclerView = grid.imageGrid
        // Waits until both visible cells have a drawable on image_selected, so both streams have
        // been bound.
        waitFor { (0 until list.childCount).count { list.getChildAt(it).findViewById<ImageView>(R.id.image_selected).drawable != null } == 2 }
        tap(list.getChildAt(0))
        assertTrue(activity.isFinishing)
        // The first cell holds id 12, the first row the provider returned.
        assertEquals(Uri.parse("content://media/external/images/media/12"), shadowOf(activity).resultIntent.data)
    }
}
