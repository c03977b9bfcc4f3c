package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.PermissionCallback

/**
 * Asks for the photo-reading permission that a screen needs (app.ads.PermissionHelper picks it by API level) and runs
 * the block once it is granted, at once when it already is; a callback's onDenied runs when it is refused. Build it
 * while the activity is constructed.
 */
class PermissionHelper(private val activity: ComponentActivity) {
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.isNotEmpty() && it.values.all { granted -> granted }) onGranted?.invoke() else onDenied?.invoke()
    }

    fun requestStoragePermission(block: () -> Unit) {
        onGranted = block
        if (app.ads.PermissionHelper.ensurePermissions(activity, launcher)) block()
    }

    fun requestStoragePermission(callback: PermissionCallback) {
        onDenied = callback::onDenied
        requestStoragePermission(callback::onGranted)
    }
}
