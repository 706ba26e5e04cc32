package unnamed

class AlphanumericSegment(data: String) : DataEntry(SegmentMode.UPPER_ALPHA_NUM, data) {
    /**
     * Counts characters, not encoded bits.
     */
    override val size: Int get() = data.length

    companion object {
        /**
         * Returns the value of a character in the alphanumeric table.
         *
         * @param c the character whose value should be returned
         * @return the value of the character
         * @throws IllegalArgumentException if the character is not in the alphanumeric table
         */
        fun alphanumericValue(c: Char): Int {
            // Values run 0 to 44, giving 45 symbols. Lowercase letters are not in the table and
            // throw.
            return when (c) {
                ' ' -> 36
                '$' -> 37
                '%' -> 38
                '*' -> 39
                '+' -> 40
                '-' -> 41
                '.' -> 42
                '/' -> 43
                ':' -> 44
                in '0'..'9' -> c - '0'
                in 'A'..'Z' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Illegal character: $c")
            }
        }
    }

    override fun writeTo(buffer: BitBuffer) {
        val data = data

        val length = data.length
        var i = 0

        // Each pair packs into 11 bits: "AB" gives 10*45+11=461, and the maximum 44*45+44=2024
        // stays below 2048.
        while (i + 1 < length) {
            val first = alphanumericValue(data[i])
            val second = alphanumericValue(data[i + 1])
            buffer.put(first * 45 + second, 11)
            i += 2
        }

        // A trailing odd character takes 6 bits, since 44 is below 64.
        if (i < length) {
            buffer.put(alphanumericValue(data[i]), 6)
        }
    }
}
