package unnamed

/** Packs a width and a height into one Long, as Compose's IntSize does (width in the high 32 bits). */
object Intensities {
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
