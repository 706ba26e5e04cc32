package unnamed

/**
 * Creates a rectangle from coordinates that represent the upper left corner and the size of the
 * rectangle
 */
fun rectFromOffsetAndSize(offset: Offset, size: Size) = Rect(
    left = offset.x,
    top = offset.y,
    right = offset.x + size.width,
    bottom = offset.y + size.height
)
