/*
 * Serializable snapshot of one styled text element: content, font, size, colors, alignment, line
 * limit and spacing, with optional line height.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SavedText(
    val text: String,
    val fontId: String,
    val fontSize: Float,
    val color: Int,
    val backgroundColor: Int,
    val alignment: TextAlignment,
    val maxLines: Int,
    val letterSpacing: Float,
    val lineHeight: Float?,
)
