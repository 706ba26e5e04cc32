package unnamed

/** The author of a widget card (WidgetLayoutSource.fetchTrackInfo): user id, lowercased username, display name or null when blank. */
data class Author(
    val id: String,
    val username: String,
    val displayName: String?,
)
