package unnamed

object RangePacker {

    /**
     * Both bounds must be non-negative; start 2, end 5 packs to 0x0000000200000005.
     */
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        // start in the high 32 bits, end in the low 32 bits
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

}
