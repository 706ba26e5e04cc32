/*
 * Formatter that reads an Int from each value. The constructor rejects a minimum digit count
 * outside 0..9 with IllegalArgumentException, and maxDigits is accepted without any check here.
 */
package unnamed

class NumberFormatter<T> internal constructor(
        val number: (T) -> Int,
        minimumDigits: Int,
        maxDigits: Int?,
) : Formatter<T> {

    init {
        if (minimumDigits < 0) {
            throw IllegalArgumentException("The minimum number of digits ($minimumDigits) is negative")
        }
        if (minimumDigits > 9) {
            throw IllegalArgumentException("The minimum number of digits ($minimumDigits) exceeds the " +
                    "length of an Int")
        }
    }
}
