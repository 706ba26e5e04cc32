/*
 * Immutable record tying a GroupId to an Int index and a path.
 */
package unnamed

data class SignPending(val uuid: GroupId, val index: Int, val path: String)
