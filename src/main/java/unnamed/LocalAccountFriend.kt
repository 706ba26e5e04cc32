/*
 * Holds one stored friend entry (user id, relationship state, optional position, millisecond
 * timestamp and optional JSON content) and gives read-only aliases to four of these fields.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

data class LocalAccountFriend (
    val userId: String,
    val state: FriendState,
    val index: Int?,
    val timestampMs: Long,
    val contentData: JsonElement?
)

// The names FriendManager reads an entry's fields under.
val LocalAccountFriend.relationship: FriendState get() = state
val LocalAccountFriend.position: Int? get() = index
val LocalAccountFriend.updatedAt: Long get() = timestampMs
val LocalAccountFriend.details: JsonElement? get() = contentData
