/*
 * Extension functions on PermissionController check whether every tracked permission is settled,
 * and either re-request the unsettled ones or open the app's system details page. NotNeeded and
 * Granted count as resolved; RequestAllowed and Forbidden do not.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun PermissionController.requestOrOpenSettings() {
    // Settings opens only when no status is RequestAllowed, for example when every unresolved
    // permission is Forbidden.
    if (permissionStates.value.values.any { it is PermissionStatus.RequestAllowed }) {
        requestUnresolved()
    } else {
        val context = AppContextHolder.app
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // Starting an activity from an application context, not an Activity, needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

fun PermissionController.allResolved(): Boolean {
    return permissionStates.value.all { it.value.isResolved() }
}

fun PermissionController.requestUnresolved() {
    val unresolved = permissionStates.value.filter { !it.value.isResolved() }

    // An empty map skips the request call entirely.
    if (unresolved.isNotEmpty()) {
        requestPermissions(*unresolved.keys.toTypedArray())
    }
}

fun PermissionStatus.isResolved() = when (this) {
    PermissionStatus.NotNeeded, PermissionStatus.Granted -> true
    PermissionStatus.RequestAllowed, PermissionStatus.Forbidden -> false
}
