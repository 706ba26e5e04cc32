/*
 * Serializable value that identifies a room by its group id string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RoomId(val groupId: String)
