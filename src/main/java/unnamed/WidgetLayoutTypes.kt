package unnamed

// The values WidgetLayoutSource reads and builds: the layout's input and the four-slot layout it gives.

/** Which groups may show (null: all) and the group pinned to each slot index 0..3. */
data class WidgetLayoutSpec(val allowedGroups: Set<GroupId>?, val slots: Map<Int, GroupId>)

/** One inbox group with its count of unread posts. */
data class GroupEntry(val group: Group, val unreadCount: Int)

/** A group's recent posts, their cards newest first, and the cards of posts by other users. */
data class GroupSegment(val posts: List<GroupMedia>, val cards: List<WidgetMedia>, val othersCards: List<WidgetMedia>)

/** What one of the four slots shows. */
sealed interface WidgetSlot

data class TitleSlot(val title: String?) : WidgetSlot

data class CardSlot(val card: WidgetMedia) : WidgetSlot

data object EmptyWidgetSlot : WidgetSlot

/** A cover image URL and up to six following posts. */
data class PreviewStrip(val coverUrl: String?, val items: List<Any?>)

/** The laid-out widget: four slots, the overall preview, each group's preview, unread total and streak count. */
data class SegmentLayout(
    val slots: List<WidgetSlot>,
    val preview: PreviewStrip?,
    val previews: Map<GroupId, PreviewStrip>,
    val unreadTotal: Int,
    val streakCount: Int,
)

/** The image URL a post shows: its image, the first of its images or a video's preview; none for unsupported content. */
object MediaUrls {
    fun urlOf(media: GroupMedia): String? = when (val content = media.content) {
        is GroupMedia.Content.Image -> content.imageUrl
        is GroupMedia.Content.MultipleImages -> content.images.firstOrNull()?.imageUrl
        is Video -> content.previewUrl
        GroupMedia.Content.Unsupported -> null
    }
}
