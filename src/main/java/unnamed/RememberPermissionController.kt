package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A PermissionController for the given runtime permissions, kept while the caller stays in
 * composition. Requests go through the activity's permission dialog, and the states are read
 * again when it returns.
 */
@Composable
fun rememberPermissionController(vararg permissions: Permission): PermissionController {
    val context = LocalContext.current
    val controller = remember(context, *permissions) { RuntimePermissionController(context, permissions.toList()) }
    controller.launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { controller.onRequestResult() }
    return controller
}

/**
 * Before the first request every missing permission counts as RequestAllowed. After it, one that
 * is still missing and for which the system no longer shows its dialog is Forbidden (only the app
 * settings can grant it).
 */
private class RuntimePermissionController(
    private val context: Context,
    private val permissions: List<Permission>,
) : PermissionController {
    var launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>? = null

    private var requested = false

    private val states = mutableStateOf(readStates())

    override val permissionStates: State<Map<Permission, PermissionStatus>> = states

    override fun requestPermissions(vararg permissions: Permission) {
        val names = permissions.mapNotNull { getPermissionName(it) }.distinct()
        if (names.isNotEmpty()) launcher?.launch(names.toTypedArray())
    }

    fun onRequestResult() {
        requested = true
        states.value = readStates()
    }

    private fun readStates(): Map<Permission, PermissionStatus> =
        permissions.associateWith { permission ->
            val name = getPermissionName(permission)
            when {
                // Not a runtime permission at this SDK level
                name == null -> PermissionStatus.NotNeeded
                context.isPermissionGranted(name) -> PermissionStatus.Granted
                !requested || context.findActivity()?.shouldShowRequestPermissionRationale(name) == true ->
                    PermissionStatus.RequestAllowed
                else -> PermissionStatus.Forbidden
            }
        }

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
