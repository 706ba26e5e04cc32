package unnamed

/**
 * RangeBounds that wraps both Long bounds in PackedSize and passes them to the combiner to build
 * the range. It is ascending unless told otherwise.
 */
internal class RangeBoundsProvider(
        private val ascending: Boolean = true,
        private val combiner: (PackedSize, PackedSize) -> BoundRange<PackedSize>,
) : RangeBounds {

    override fun isAscending(): Boolean {
        return ascending
    }

    override fun createRange(lowerBound: Long, upperBound: Long): BoundRange<PackedSize> {
        return combiner(PackedSize(lowerBound), PackedSize(upperBound))
    }
}
