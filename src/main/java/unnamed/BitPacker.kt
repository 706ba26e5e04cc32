package unnamed

object BitPacker {
    /**
     * For example, pack(1, -1) gives 0x1_FFFFFFFF. The mask stops a negative right value from
     * filling the high half.
     */
    fun pack(left: Int, right: Int): Long = packInts(left, right)

    // The first value goes into the high 32 bits, the second into the low 32 bits.
    private fun packInts(left: Int, right: Int): Long = (left.toLong() shl 32) or (right.toLong() and 0xFFFFFFFF)
}
