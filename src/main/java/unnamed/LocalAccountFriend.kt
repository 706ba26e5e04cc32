package unnamed

/**
 * Equality covers all fields, so a differing timestampMs makes entries unequal.
 */
data class LocalAccountFriend (
    val userId: String,
    val state: Relationship,
    val index: Int?,
    val timestampMs: Long,
    val contentData: StickerTags?
)
