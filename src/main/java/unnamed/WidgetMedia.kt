package unnamed

/**
 * Un elemento multimedia del widget.
 */
data class WidgetMedia(
    val id: String,
    val groupId: GroupId,
    /** URL de la imagen. */
    val imageUrl: String,
    /** Proporción ancho/alto de la imagen. */
    val aspectRatio: Float,
    val caption: String?,
    /** true si el media tiene audio adjunto. */
    val hasAudio: Boolean,
    /** true si el media no fue visto aún. */
    val isUnread: Boolean,
    val author: Author?,
    val publishedAtMs: Long,
)
