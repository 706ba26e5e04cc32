package unnamed

object PackedInts {

    // The first value goes to the high 32 bits, the second to the low 32 bits
    fun pack(spacesAfter: Int, trailingSpaces: Int): Long {
        // Masking stops a negative second value from sign-extending over the first, e.g. pack(1,
        // -1) = 0x1FFFFFFFF.
        return (spacesAfter.toLong() shl Integer.SIZE) or (trailingSpaces.toLong() and 0xFFFFFFFFL)
    }

    fun normalize(l: Long): Long {
        return Size.Companion.create((l shr 32).toInt(), (l and 0xFFFFFFFFL).toInt())
    }
}
