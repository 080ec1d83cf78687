package com.norravia.common.permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norravia.common.permissions.listener.PrivilegesDeniedListener

/**
 * Asks for [privileges] where the app lacks any of them, and runs [onGranted] once it has them
 * all; where the user refuses, the denied listener hears which ones.
 */
class PermissionsHelper(
    private val activity: ComponentActivity,
    private val privileges: Array<String>,
    private val requestCode: Int,
    private val onGranted: () -> Unit,
) {
    private var deniedListener: PrivilegesDeniedListener? = null

    fun setDeniedListener(listener: PrivilegesDeniedListener) {
        deniedListener = listener
    }

    /**
     * Runs [onGranted] where the app has every privilege, or asks for them; with [askAgainAfterBlock]
     * it asks even for the ones the user refused for good (the system then refuses at once).
     */
    fun checkPrivileges(askAgainAfterBlock: Boolean) {
        val missing = privileges.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "privileges_$requestCode",
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results ->
            launcher.unregister()
            val allowed = privileges.filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }.toMutableList()
            val denied = privileges.filter { results[it] == false }.toMutableList()
            when {
                denied.isEmpty() && allowed.size == privileges.size -> onGranted()
                denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } && !askAgainAfterBlock ->
                    deniedListener?.onPrivilegesDeniedWithBlock(allowed, denied)
                else -> deniedListener?.onPrivilegesDenied(allowed, denied)
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
