/*
 * Serializable holder for saved design pages, tagged with a format version.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Decoded input without a version field gets version 2.
 */
@Serializable
data class LiveActivitySavedDesigns(
    val version: Int = 2,
    val pages: List<LiveActivitySavedDesignsPage>,
)
