package unnamed

public object DoubleBitsConverter {
    // Converts the value, read as an unsigned 64-bit number, to a double.
    public fun bitsToDouble(bits: Long): Double {
        // The shift keeps the high part non-negative; -1L gives about 1.8e19.
        return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
    }
}
