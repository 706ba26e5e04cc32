/*
 * Records a room owner's intro progress, invite count, last invite time and style.
 */
package unnamed

data class RoomsOwnerIntroData(val hasEnteredRoom: Boolean, val hasSkippedIntro: Boolean, val invitesShown: Int, val lastInviteTimestampMs: Long?, val styleId: String?, val isRoomActivated: Boolean)
