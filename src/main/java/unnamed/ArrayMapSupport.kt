package unnamed

/**
 * Shared empty arrays and the hash search for CompactArrayMap (the same helpers as
 * ComposeLayoutUtils' EMPTY_INTS, EMPTY_OBJECTS and binarySearchInt).
 */
object ArrayMapSupport {
    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)

    /**
     * Searches the first size elements of array, sorted ascending, for value. A miss returns the
     * inverse of the insertion point, so an empty range gives -1.
     */
    fun binarySearch(size: Int, array: IntArray, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
