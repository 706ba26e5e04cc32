package unnamed

/**
 * Horizontal offset comes from the transformed width; vertical offset is always zero.
 */
@Suppress("FunctionName")
internal fun IntOffsetTransform(transform: (Int) -> Int): (IntSize) -> IntOffset = { size ->
    // The width is kept in the upper 32 bits of the packed value.
    IntOffset(transform((size.packedValue shr 32).toInt()), 0)
}
