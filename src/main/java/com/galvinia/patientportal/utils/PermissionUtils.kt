/*
 * Asks the user of a Fragment for location, camera and one version-dependent extra permission
 * through a single multiple-permissions launcher, after an explaining PermissionDialog. The
 * launcher is registered at the fragment's onCreate and dropped at onDestroy. Results go to
 * handlePermissionResult. It starts a location fetch for a granted location permission, forwards
 * granted camera or storage permissions to the callback and then always calls onComplete.
 */
package com.galvinia.patientportal.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvinia.patientportal.base.ui.PermissionDialog

class PermissionUtils(
    private val fragment: Fragment,
    private val callback: PermissionCallback?,
) {
    /**
     * onPermissionGranted fires only for CAMERA or READ_EXTERNAL_STORAGE. onCancelled fires only
     * when the user declines the explaining dialog.
     */
    interface PermissionCallback {
        fun onPermissionGranted(permission: String)
        fun onComplete()
        fun onCancelled()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices leave it out;
     * they ask for storage reading instead, which the add-patient flows need there.
     */
    private val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.CAMERA,
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

    /**
     * Null before onCreate and after onDestroy; the safe call then skips the launch.
     */
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                ) { result -> handlePermissionResult(result) }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                launcher = null
            }
        })
    }

    fun hasPermission(permission: String): Boolean {
        val permissionCheckResult = ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            permission,
        )

        return permissionCheckResult == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions() {
        // Only permissions not yet granted are requested. When all are granted, no dialog is shown
        // and no callback fires.
        val permissionsToRequest = requiredPermissions.filter { permission ->
            ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isNotEmpty()) {
            PermissionDialog(object : PermissionDialog.PermissionListener {
                override fun onAllow() {
                    launcher?.launch(permissionsToRequest.toTypedArray())
                }

                override fun onDeny() {
                    callback?.onCancelled()
                }
            }).show(fragment.childFragmentManager, "PermissionDialog")
        }
    }

    private fun handlePermissionResult(result: Map<String, Boolean>) {
        result.forEach {
            val (permission, isGranted) = it
            if (isGranted) {
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION || permission == Manifest.permission.ACCESS_COARSE_LOCATION) {
                    // Runs once for each granted location permission, so it runs twice when fine
                    // and coarse are both granted.
                    requestLocation(fragment.requireContext()) {}
                }
                if (permission == Manifest.permission.CAMERA || permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    callback?.onPermissionGranted(permission)
                }
            }
        }
        // Called once per result, whatever was granted or denied.
        callback?.onComplete()
    }
}
