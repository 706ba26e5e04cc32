package unnamed

interface PermissionController {
    fun getPermissionStates(): StateHolder2<Map<Permission, PermissionStatus>>
    /**
     * Accepts any number of permissions, including none.
     */
    fun requestPermissions(vararg permissions: Permission)
}
