/*
 * Serializable account snapshot: user data, a deletion flag, item events, block lists in both
 * directions, and three millisecond timestamps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AccountDto(
    val user: CoroutineScopeData,
    val isDeleted: Boolean,
    val events: List<ItemEventDto>,
    val blockedUserIds: List<UserId>,
    val blockerUserIds: List<UserId>,
    val friendsTimestampMs: Long,
    val participatedTimestampMs: Long,
    val stickerTimestampMs: Long,
)
