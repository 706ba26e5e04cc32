package unnamed

/**
 * Combines the unit bits in [f1] with the bits of [float] in the low 32 bits.
 */
internal fun pack(f1: Long, float: Float): Long {
    // The mask keeps a negative float's sign extension off the unit bits.
    return f1 or (float.toBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Packs [f1] with the unit bits 0x1_0000_0000.
 */
internal fun packDouble(f1: Double): Long {
    // The value is narrowed to Float first, so extra Double precision is lost.
    return pack(4294967296L, f1.toFloat())
}

/**
 * Packs [f1] with the unit bits 0x1_0000_0000.
 */
internal fun packInt(f1: Int): Long {
    return pack(4294967296L, f1.toFloat())
}

/**
 * True when none of the unit bits of [l] is set.
 */
internal fun isPacked(l: Long): Boolean {
    return ((l and 0xFF00000000L) == 0L)
}
