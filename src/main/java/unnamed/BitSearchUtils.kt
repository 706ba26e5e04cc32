/*
 * Two static bit and array helpers: counting a long's trailing zero bits by halving steps, and a
 * binary search over a sorted int array that encodes the insertion point when the key is absent.
 */
package unnamed

public object BitSearchUtils {

    @JvmStatic
    public fun numberOfTrailingZeros(m: Long): Int {
        var i = 0
        var v = m

        // Each step skips an all-zero low half, e.g. 0x100 adds 8 at the byte step, leaving v = 1;
        // zero input falls through every step to -1.
        if (v and 0xFFFFFFFFL == 0L) {
            i += 32
            v = v shr 32
        }

        if (v and 0x0000FFFFL == 0L) {
            i += 16
            v = v shr 16
        }

        if (v and 0x000000FFL == 0L) {
            i += 8
            v = v shr 8
        }

        if (v and 0x0000000FL == 0L) {
            i += 4
            v = v shr 4
        }

        when {
            v and 0x00000001L != 0L -> {
                //Already computed
            }

            v and 0x00000002L != 0L -> i++
            v and 0x00000004L != 0L -> i += 2
            v and 0x00000008L != 0L -> i += 3
            else -> i = -1
        }

        return i
    }

    @JvmStatic
    public fun binarySearch(
        ch: Int,
        intArray: IntArray,
    ): Int {
        var mid: Int
        var l = 0
        var h = intArray.size - 1

        while (l <= h) {
            // Additive binds tighter than ushr, so this is (l + h) ushr 1, unsigned so an
            // overflowing sum stays nonnegative.
            mid = l + h ushr 1
            val element = intArray[mid]

            when {
                ch > element -> l = mid + 1
                ch < element -> h = mid - 1
                else -> return mid
            }
        }

        // A negative result means absent, e.g. 5 in [1, 3, 7] ends with l = 2 and returns -3.
        return -(l + 1)
    }

}
