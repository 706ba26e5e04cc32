/*
 * Holds a default packed range whose two ends are both Int.MIN_VALUE.
 */
package unnamed

object RangeDefaults {
    val DEFAULT_PACKED_RANGE = PackedInts.pack(
        Int.MIN_VALUE, Int.MIN_VALUE
    )
}
