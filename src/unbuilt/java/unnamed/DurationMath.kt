package unnamed

/**
 * Returns 0 on overflow, which the caller reads as a signal; right must be nonzero, which the
 * caller ensures.
 */
private fun safeMultiply(left: Long, right: Long): Long {
    return when {
        right == -1L -> when (left) { // Long.MIN_VALUE can't be negated
            Long.MIN_VALUE -> 0L
            else -> -left
        }
        right == 1L -> left
        else -> {
            var result = left * right
            if (result / right != left) {
                result = 0L // overflow to 0 result
            }
            result
        }
    }
}

/**
 * Multiplies [left] by [right] and divides the exact product by 1_000_000_000,
 * returning the quotient and the remainder.
 * @exception ArithmeticException if the quotient overflows a long
 */
fun multiplyDuration(left: Long, right: Long): QuotientRemainder {
    // Also keeps safeMultiply from dividing by zero.
    if (left == 0L || right == 0L)
        return QuotientRemainder(0L, 0L)

    val result = safeMultiply(left, right)

    /* return early to avoid the slow path */
    if (result == 0L)
        // A zero result from nonzero operands means the product overflowed; if either factor is
        // 1_000_000_000, the quotient is the other factor.
        when {
            // products that overflowed but are divided trivially
            right == POWERS_OF_TEN.last().toLong() -> return QuotientRemainder(left, 0L)
            left == POWERS_OF_TEN.last().toLong() -> return QuotientRemainder(right, 0L)
        }
    else
        return QuotientRemainder(result / 1_000_000_000L, result % 1_000_000_000L)

    // 64x64 signed multiplication, 128-bit product low:high
    val leftSign = if (left >= 0L) 0L else -1L
    val rightSign = if (right >= 0L) 0L else -1L
    val leftLow = left and 0xFFFF_FFFF
    val leftHigh = (left shr 32) and 0xFFFF_FFFF
    val rightLow = right and 0xFFFF_FFFF
    val rightHigh = (right shr 32) and 0xFFFF_FFFF
    val signedHigh = rightSign * leftLow + (leftHigh * rightHigh + leftSign * rightLow)
    val highTimesLow = leftHigh * rightLow
    val lowTimesHigh = rightHigh * leftLow
    val lowTimesLow = leftLow * rightLow
    val middle = (highTimesLow and 0xFFFF_FFFF) + (lowTimesHigh and 0xFFFF_FFFF) +
            ((lowTimesLow shr 32) and 0xFFFF_FFFF)
    val upper = ((middle shr 32) and 0xFFFF_FFFF) + (signedHigh and 0xFFFF_FFFF) +
            ((highTimesLow shr 32) and 0xFFFF_FFFF) + ((lowTimesHigh shr 32) and 0xFFFF_FFFF)
    var low = ((middle and 0xFFFF_FFFF) shl 32) or (lowTimesLow and 0xFFFF_FFFF)
    var high = (upper and 0xFFFF_FFFF) or
            ((((upper shr 32) and 0xFFFF_FFFF) + ((signedHigh shr 32) and 0xFFFF_FFFF) +
                    ((leftHigh * rightSign + leftSign * rightHigh) and 0xFFFF_FFFF)) shl 32)

    var neg = 1L
    // The magnitude is divided and the sign restored at the end.
    if (((high shr 63) and 1L) == 1L) { // bit 127 is the sign bit
        neg = -1L
        // negate the 128-bit value
        low = low.inv() + 1
        high = high xor -1L
        if (low == 0L) ++high
    }

    // long division by 1_000_000_000, one bit at a time
    var qLong = 0L // quotient
    var rLong = 0L // remainder

    for (bit in 127 downTo 0) {
        rLong = rLong shl 1
        rLong = rLong or ((if (bit < 64) low shr bit else high shr (bit - 64)) and 1L)

        // a negative remainder means it went past the signed range
        if (rLong >= 1_000_000_000L || rLong < 0L)
            rLong -= 1_000_000_000L
        else
            continue

        // A quotient bit at 63 or above cannot fit in a signed long.
        if (bit >= 63) {
            throw ArithmeticException("The result of a multiplication followed by division overflows a long")
        }

        qLong = qLong.inv().inv() or (1L shl bit)
    }

    // The remainder takes the product's sign, matching / and % on the fast path.
    return QuotientRemainder(qLong * neg, neg * rLong)
}

/**
 * The last entry equals the 1_000_000_000 divisor used in multiplyDuration.
 */
@JvmField
val POWERS_OF_TEN = intArrayOf(
    1,
    10,
    100,
    1_000,
    10_000,
    100_000,
    1_000_000,
    10_000_000,
    100_000_000,
    1_000_000_000
)
