package unnamed

/**
 * Within every 3-bit group the lowest bit is kept, the middle bit becomes the OR and the
 * top bit the AND of the two upper bits; the remaining high bits are kept.
 */
fun mixBits(value: Int): Int {
    val middleBits = 0x12492492 and value
    val topBits = 0x24924924 and value
    // For example, 0b100 becomes 0b010, while 0b110 stays 0b110.
    return (value and 0xc9249249.toInt()) or ((topBits shr 1) or middleBits) or ((middleBits shl 1) and topBits)
}
