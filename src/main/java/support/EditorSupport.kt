package support

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ads.PermissionHelper
import app.editor.CallbackDispatcher

/**
 * Runs a job of the editor that needs the photo storage permission: at once when it is held,
 * otherwise after the user grants it. A refusal goes to the editor's permission callback.
 */
class EditorSupport(private val activity: AppCompatActivity) {
    private var pending: (() -> Unit)? = null

    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val job = pending
            pending = null
            if (result.isNotEmpty() && result.values.all { it }) job?.invoke() else CallbackDispatcher(0, activity).onDenied()
        }

    fun execute(job: () -> Unit) {
        if (PermissionHelper.ensurePermissions(activity, permissionLauncher)) {
            job()
        } else {
            pending = job
        }
    }
}
