/*
 * Exposes the status of each permission as observable Compose State, and requests one or more
 * permissions at once.
 */
package unnamed

import androidx.compose.runtime.State

interface PermissionController {
    val permissionStates: State<Map<Permission, PermissionStatus>>
    fun requestPermissions(vararg permissions: Permission)
}
