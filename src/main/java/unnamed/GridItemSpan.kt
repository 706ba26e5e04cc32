package unnamed

/**
 * Span of an item in a lazy grid, kept as a packed value.
 */
@JvmInline
value class GridItemSpan internal constructor(val packedValue: Long)
