package unnamed

/**
 * 将 [x] 打包至 64 位整型的高 32 位，低 32 位为 0。
 */
fun pack(x: Int): Long = (x.toLong() shl 32) or (0L and 0xFFFFFFFFL)
