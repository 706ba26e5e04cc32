package unnamed

/**
 * A measure scope that can measure the item at an index with the given constraints.
 */
interface LayoutDensityScope : MeasureScope {


    fun subcompose(slotId: Int, key: Long): List<Placeable>

    /**
     * Pixels divided by density, e.g. 30 px at density 3 gives 10.
     */
    override fun toDp(i: Int): Float {
        return i / density
    }

    override fun toDp(f: Float): Float {
        return f / density
    }

    /**
     * Unspecified passes through unchanged instead of being divided.
     */
    override fun toDpSize(l: Long): Long {
        return if (l != BorderColorValue.Unspecified) {
            val width = toDp(BorderColorValue.width(l))
            val height = toDp(BorderColorValue.height(l))
            packDpSize(width, height)
        } else {
            DpSize.Unspecified
        }
    }
}
