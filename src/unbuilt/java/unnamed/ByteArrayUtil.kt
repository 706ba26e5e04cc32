package unnamed

object ByteArrayUtil {
    const val SENTINEL = -0x499602d2

    /**
     * Compares two byte regions for equality.
     *
     * @param a First array.
     * @param aOffset Offset within `a`.
     * @param b Second array.
     * @param bOffset Offset within `b`.
     * @param byteCount Byte count to compare.
     */
    fun regionEquals(
        a: ByteArray, aOffset: Int,
        b: ByteArray, bOffset: Int, byteCount: Int
    ): Boolean {
        // There is no range check here. Indices out of range throw ArrayIndexOutOfBoundsException,
        // and byteCount 0 returns true.
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    /**
     * Throws an [ArrayIndexOutOfBoundsException] unless `offset` and `byteCount` are
     * non-negative and `[offset..offset+byteCount)` lies within `size`.
     *
     * @param size the range upper limit.
     * @param offset the range start.
     * @param byteCount the range length.
     */

    fun checkOffsetAndCount(
        size: Long, offset: Long,
        byteCount: Long
    ) {
        // offset or byteCount is negative when either one is, because the sign bit survives the
        // or. Subtracting instead of adding avoids overflow: size=10, offset=4, byteCount=7 throws
        // because 6 < 7.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException(
                "size=" + size + " offset=" + offset
                    + " byteCount=" + byteCount)
        }
    }

    /**
     * Returns `defaultValue()` of the receiver when `digit` is [SENTINEL], else `digit`.
     */

    fun ValueSource.resolveSentinel(digit: Int): Int {
        return if (digit == SENTINEL) defaultValue() else digit
    }

    /** Reverses the byte order of the value. */
    fun reverseBytes(i: Int): Int {
        // Each byte moves to the mirrored position, so 0x11223344 becomes 0x44332211.
        return i shl 24 and -0x1000000 or
                (i and 0xff00 shl 8) or
                (i and 0xff0000 ushr 8) or
                (i and -0x1000000 ushr 24)
    }

    fun reverseBytes(v: Long): Long {
        return (v and 0xffL shl 56) or
                (v and -0x100000000000000L ushr 56) or
                (v and 0xff000000000000L ushr 40) or
                (v and 0xff0000000000L ushr 24) or
                (v and 0xff00000000L ushr 8) or
                (v and 0xff000000L shl 8) or
                (v and 0xff0000L shl 24) or
                (v and 0xff00L shl 40)
    }

    fun byteToHex(b: Byte): String {
        val result = CharArray(2)
        // A negative byte sign-extends, but the mask keeps only four bits. Byte -1 indexes 15
        // twice.
        result[0] = HexDigits.digits[b.toInt() shr 4 and 0xf]
        result[1] = HexDigits.digits[b.toInt() and 0xf]
        return String(result)
    }

    fun intToHex(i: Int): String {
        // Without this, every digit would be stripped and the result would be empty.
        if (i == 0) {
            return "0"
        }
        val result = CharArray(8)
        result[0] = HexDigits.digits[i shr 28 and 0xf]
        result[1] = HexDigits.digits[i shr 24 and 0xf]
        result[2] = HexDigits.digits[i shr 20 and 0xf]
        result[3] = HexDigits.digits[i shr 16 and 0xf]
        result[4] = HexDigits.digits[i shr 12 and 0xf]
        result[5] = HexDigits.digits[i shr 8 and 0xf]
        result[6] = HexDigits.digits[i shr 4 and 0xf]
        result[7] = HexDigits.digits[i and 0xf]
        // Leading zeros are dropped, so 0x00001F00 gives four characters.
        var firstDigit = 0
        while (firstDigit < 8 && result[firstDigit] == '0') {
            firstDigit++
        }
        return result.concatToString(firstDigit, 8)
    }

    @JvmField
    val factory: ByteStore.ByteStringFactory = ByteStore.ByteStringFactory()
}
