package unnamed

// Applies the mapper to the low 32 bits of the packed value and keeps the high 32 bits.
internal class PackedIntFunctionMapper(private val mapper: (Int) -> Int) : (PackedSize) -> PackedSize {
    override fun invoke(p1: PackedSize): PackedSize {
        val packed = p1.packed
        // Masking and then toInt keeps exactly bits 0-31, so a low half with bit 31 set reaches
        // mapper as a negative Int.
        val low = (packed and 0xffffffffL).toInt()
        return packedSizeOf((packed shr 32).toInt(), mapper(low))
    }
}
