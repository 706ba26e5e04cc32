package unnamed

internal class ViewportSizeUpdater(
    private val owner: ViewportOwner,
    private val width: Float,
    private val height: Float,
) {
    /**
     * Masking the height bits keeps a negative height's sign extension from overwriting the width
     * half.
     */
    suspend fun run() {
        // Both floats in one long: width in the high 32 bits, height in the low 32 bits
        val packed =
            (width.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xFFFFFFFFL)
        owner.flow.applyPacked(packed)
    }
}
