/*
 * Refreshes the status of each holder item whose permission name appears in the incoming map.
 */
package unnamed

internal class PermissionsUpdateRef(private val receiver: ItemsHolder) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(permissionsStatus: Map<String, Boolean>) {
        // The map's Boolean values are ignored. Unmatched keys become null and are skipped, and
        // each status is recomputed by permissionStatus().
        val permissions = permissionsStatus.keys.map { permissionName ->
            receiver.items.firstOrNull { it.permission.getPermissionName() == permissionName }
        }

        permissions.forEach { permission ->
            permission?.run {
                val newStatus = permissionStatus()
                status.value = newStatus
            }
        }
    }
}
