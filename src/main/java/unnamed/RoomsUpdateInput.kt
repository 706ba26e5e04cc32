package unnamed

/**
 * A rooms update live activity (PushMessageHandler builds it from a rooms push): the unread count
 * for the badge, when the room was last updated, the room's title and owner, its cover and avatar
 * images and the rooms deeplink the notification opens.
 */
data class RoomsUpdateInput(
    val unreadCount: Int,
    val lastUpdatedMs: Long,
    val title: String,
    val ownerId: String,
    val coverUrl: String?,
    val avatarUrl: String?,
    val link: String,
) : WidgetAction() {
    /** Each user owns one room, so the room is keyed by its owner (NotificationTypeNames' widget key). */
    @JvmField val roomId: String = ownerId
}
