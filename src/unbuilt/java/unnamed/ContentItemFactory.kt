/*
 * Builds a ContentItem by wrapping id, media, location, reactions and density in ContentData.
 */
package unnamed

import androidx.compose.ui.unit.Density

object ContentItemFactory {
    fun createItem(
        id: String,
        icon: ItemMedia,
        dateMs: Long,
        density: Density,
        location: Geo.Location?,
        reactions: List<InlineAttachment> = emptyList(),
        openedProfiles: Int
    ): ContentItem {
        val imageUtil = ContentData(
            id = id,
            media = icon,
            reactions = reactions,
            comments = emptyList(),
            location = location,
            density = density,
        )
        // New items start with no comments, notInterested false and no originalReplyId, so only
        // openedProfiles and the timestamp come from the caller.
        return ContentItem(
            data = imageUtil,
            openedProfiles = openedProfiles,
            notInterested = false,
            createdAtMs = dateMs,
            originalReplyId = null
        )
    }
}
