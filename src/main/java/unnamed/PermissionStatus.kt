/*
 * A closed set of four permission outcomes, each a single shared object.
 */
package unnamed

sealed class PermissionStatus {
    data object Granted : PermissionStatus()

    data object Forbidden : PermissionStatus()

    data object RequestAllowed : PermissionStatus()

    data object NotNeeded : PermissionStatus()
}
