package unnamed

/**
 * A point of a smoothed corner's outline (SmoothCornerPath), in pixels from the corner.
 */
internal data class CornerPoint(val x: Float, val y: Float)
