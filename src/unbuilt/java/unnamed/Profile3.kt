/*
 * Destination carrying one user id; data class equality compares that id.
 */
package unnamed

internal data class Profile3(val userId: String) : Destination
