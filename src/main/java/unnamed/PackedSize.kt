package unnamed

/**
 * Example: packed 0x0000000A00000014 prints "10 x 20".
 */
@JvmInline
value class PackedSize(val packed: Long) {
    // Upper 32 bits hold the width, lower 32 bits the height
    override fun toString(): String =
        "${(packed shr Int.SIZE_BITS).toInt()} x ${(packed and 0xFFFFFFFFL).toInt()}"

    companion object
}
