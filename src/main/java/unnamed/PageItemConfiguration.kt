/*
 * Holds one page item's width ratio, aspect ratio, rotation in degrees and x and y offsets.
 */
package unnamed

data class PageItemConfiguration (
    val widthRatio: Float,
    val aspectRatio: Float,
    val rotationDegrees: Float,
    val offsetX: Float,
    val offsetY: Float,
)
