package unnamed

/**
 * A short value that is compared and printed as an unsigned 16-bit number.
 */
class UShortValue private constructor(
    @JvmField val value: Short
) : Comparable<UShortValue> {

    /**
     * Masking with 0xffff compares as unsigned, so (short) -1 counts as 65535 and sorts above 1.
     */
    override fun compareTo(other: UShortValue): Int {
        return (value.toInt() and 0xffff).compareTo(other.value.toInt() and 0xffff)
    }

    /**
     * Hashes the raw short, matching equals, which also compares raw bits.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val shortValue = other as UShortValue?
        return value == shortValue!!.value
    }

    override fun toString(): String {
        // Printed unsigned, so (short) -32768 shows as 32768.
        return (0xffff and value.toInt()).toString()
    }

    companion object {
        /**
         * Constructs a new [UShortValue] instance from the specified short.
         *
         * @param value a short to encapsulate.
         */
        @JvmStatic
        fun of(value: Short): UShortValue {
            return UShortValue(value)
        }
    }
}
