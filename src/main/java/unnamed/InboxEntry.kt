package unnamed

/**
 * An entry of an inbox folder (the split inbox's media, CoroutineTask2 type 3): the media, created
 * when the media was, and whether the user dismissed it.
 */
data class InboxEntry(val media: GroupMedia, val dismissed: Boolean) {
    val createdAt: Long get() = media.creationTimestampMs
}
