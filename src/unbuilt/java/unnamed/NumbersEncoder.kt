/*
 * Encodes a digit string into a bit buffer in groups of three digits, followed by a shorter final
 * group; size is the digit count.
 */
package unnamed

class NumbersEncoder(
    data: String
) : DataEntry(
    type = EntryType.NUMBERS,
    data = data
) {

    override val size: Int
        get() = data.length

    override fun writeTo(buffer: BitBuffer) {
        val src = data
        val len = src.length
        var i = 0

        // For example, 12345 writes 123 in 10 bits, then 45 in 7 bits; 10 bits reach 1023, enough
        // for 999.
        while (i + 2 < len) {
            // Encode 3 digits in 10 bits
            val num = src.substring(i, i + 3).toInt()
            buffer.writeBits(num, 10)
            i += 3
        }

        if (i < len) {
            val size = len - i
            if (size == 2) {
                // Encode 2 digits in 7 bits
                val num = src.substring(i, i + 2).toInt()
                buffer.writeBits(num, 7)
            } else if (size == 1) {
                // Encode 1 digit in 4 bits
                val num = src.substring(i, i + 1).toInt()
                buffer.writeBits(num, 4)
            }
        }
    }
}
