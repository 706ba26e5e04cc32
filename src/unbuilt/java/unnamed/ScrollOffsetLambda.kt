package unnamed

/**
 * Vertical offset is height minus its alignment offset; horizontal is always zero.
 */
internal val ScrollOffsetLambda: (MeasuredItem) -> ItemOffset = { item ->
    // The low 32 bits of the packed size hold the height.
    val height = (item.packedSize and 0xffffffffL).toInt()
    ItemOffset(height - alignmentOffset(height, item.metrics.value), 0)
}
