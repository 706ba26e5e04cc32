package unnamed

/**
 * A width and height in pixels, compared by value (a camera preview size, a render target's size).
 */
data class Dimensions(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
