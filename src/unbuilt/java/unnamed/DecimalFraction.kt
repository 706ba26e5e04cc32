package unnamed

/**
 * Represents a decimal fraction as a pair [value] and [digits] where [value] is the number and [digits] is the count
 * of floating point digits in the decimal representation of the number.
 */
internal class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /**
     * value 15 with 1 digit (1.5): scaleTo(3) gives 1500 and scaleTo(0) gives 1, truncating.
     */
    fun scaleTo(digits: Int): Int {
        if (digits == this.digits) return value
        return if (digits > this.digits) value * powersOfTen[digits - this.digits]
        else value / powersOfTen[this.digits - digits]
    }

    /**
     * Compares at the larger digit count, so 1.5 equals 1.50.
     */
    override fun equals(other: Any?): Boolean = other is DecimalFraction &&
            with(maxOf(digits, other.digits)) { scaleTo(this) == other.scaleTo(this) }

    override fun compareTo(other: DecimalFraction): Int =
            with(maxOf(digits, other.digits)) { scaleTo(this).compareTo(other.scaleTo(this)) }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        // value 5 with 2 digits: 5 % 100 + 100 is 105, so "0." and "05" give "0.05".
        val multiplier = powersOfTen[digits]
        return "${value / multiplier}." +
                "${(value % multiplier + multiplier)}"
                    .removePrefix("1")
    }
}
