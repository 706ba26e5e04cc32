/*
 * Room state for a loaded group: its media, participants, profiles by key, optional account user
 * id and last-seen media time.
 */
package unnamed

internal data class Loaded(
    val group: Group,
    val medias: List<GalleryItem>,
    val participants: List<RoomParticipant>,
    val profiles: Map<String, Profile>,
    val accountUserId: String?, // may be null
    val lastSeenMediaMs: Long
) : RoomState()
