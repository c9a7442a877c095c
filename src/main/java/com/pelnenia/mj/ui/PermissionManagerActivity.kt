/*
 * Shows whether the app holds calendar, phone-state and coarse-location permissions, and keeps one
 * on/off preference. onCreate inflates the layout, attaches a PermissionHolder as view model and
 * binds a switch to the stored "SP_CUSTOM_RECMD_SWITCHER" value. onResume re-checks each
 * permission and paints its label green or red. The companion functions start a PermissionX
 * request and open the system app-details screen when the library asks for a reason to be
 * explained.
 */
package com.pelnenia.mj.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding2.BaseActivity
import app.binding2.PermissionHolder
import app.databinding.SettingsBinding
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.R
import com.permissionx.guolindev.PermissionX as PermissionCompat

class PermissionManagerActivity : BaseActivity(),
    View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy, so every binding!! below relies on being called
     * between those two.
     */
    private var binding: SettingsBinding? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<SettingsBinding>(
            getLayoutInflater(), R.layout.activity_permission_manager, null, false
        )
        // The binding is inflated with no parent and not attached, so only this call puts its root
        // on screen.
        setContentView(binding!!.getRoot())
        setTitle(R.string.user_permission)
        binding!!.setViewModel(PermissionHolder(this))
        // Reads the stored switch state under this key with true as the default, so a first run
        // shows the switch on.
        val showEditItemView = PreferenceUtils.get(
            this,
            "SP_CUSTOM_RECMD_SWITCHER", true
        ) as Boolean
        binding!!.switchButton.setChecked(showEditItemView)
        // Each toggle writes the new state back under the same key, which the next onCreate reads.
        binding!!.switchButton
            .setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.put(this, "SP_CUSTOM_RECMD_SWITCHER", isChecked)
            }
    }

    public override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onClick(v: View?) {
    }

    /**
     * Runs every time the activity comes to the front, so coming back from the settings screen
     * re-evaluates all three labels.
     */
    override fun onResume() {
        super.onResume()
        val b1 = PermissionCompat.isGranted(
            this,
            Manifest.permission.READ_CALENDAR
        )
        val b2 = PermissionCompat.isGranted(
            this,
            Manifest.permission.WRITE_CALENDAR
        )

        // The first label covers both calendar permissions: it turns green only when read and
        // write are both granted, and one granted with one denied still shows the unset text in
        // red.
        if (b1 && b2) {
            binding!!.labelFirst.setText(R.string.permission_granted)
            // The theme-taking getColor exists from API 23 (M), and older devices use the
            // one-argument form; all three labels repeat this split.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding!!.labelFirst.setTextColor(getResources().getColor(R.color.green, getTheme()))
            } else {
                binding!!.labelFirst.setTextColor(getResources().getColor(R.color.green))
            }
        } else {
            binding!!.labelFirst.setText(R.string.permission_unset)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding!!.labelFirst.setTextColor(
                    getResources().getColor(
                        R.color.red,
                        getTheme()
                    )
                )
            } else {
                binding!!.labelFirst.setTextColor(getResources().getColor(R.color.red))
            }
        }
        // Phone state drives labelThird and coarse location drives labelSecond; keep that pairing
        // when editing.
        if (PermissionCompat.isGranted(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            binding!!.labelThird.setText(R.string.permission_granted)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding!!.labelThird.setTextColor(getResources().getColor(R.color.green, getTheme()))
            } else {
                binding!!.labelThird.setTextColor(getResources().getColor(R.color.green))
            }
        } else {
            binding!!.labelThird.setText(R.string.permission_unset)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding!!.labelThird.setTextColor(getResources().getColor(R.color.red, getTheme()))
            } else {
                binding!!.labelThird.setTextColor(getResources().getColor(R.color.red))
            }
        }
        if (PermissionCompat.isGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            binding!!.labelSecond.setText(R.string.permission_granted)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding!!.labelSecond.setTextColor(getResources().getColor(R.color.green, getTheme()))
            } else {
                binding!!.labelSecond.setTextColor(getResources().getColor(R.color.green))
            }
        } else {
            binding!!.labelSecond.setText(R.string.permission_unset)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding!!.labelSecond.setTextColor(getResources().getColor(R.color.red, getTheme()))
            } else {
                binding!!.labelSecond.setTextColor(getResources().getColor(R.color.red))
            }
        }
    }

    companion object {
        @JvmStatic
        fun openAppSettings(activity: PermissionManagerActivity) {
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity.getPackageName(), null)
                intent.setData(uri)
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun requestPermissions(
            activity: PermissionManagerActivity,
            listener: PermissionManagerActivity,
            vararg permissions: String
        ) {
            val request = PermissionCompat.init(listener)
                .permissions(permissions.toList())
            request.onExplainRequestReason { _, _ ->
                openAppSettings(activity)
            }
            request.request { _, _, _ ->
            }
        }
    }
}
