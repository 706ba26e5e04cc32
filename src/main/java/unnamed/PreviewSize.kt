package unnamed

/** A width and height in pixels. */
data class PreviewSize(val width: Int, val height: Int)
