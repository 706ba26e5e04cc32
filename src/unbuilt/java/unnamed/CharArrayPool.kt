/*
 * Hands out char buffers, reusing the most recently pooled one under a lock before allocating a
 * new one.
 */
package unnamed

internal open class CharArrayPool {

    private val pool: ArrayDeque<CharArray> = ArrayDeque()

    private var cachedSize = 0

    fun obtain(size: Int): CharArray {
        val buffer = synchronized(this) {
            pool.removeLastOrNull()?.also { cachedSize -= it.size }
        }
        return buffer ?: CharArray(size)
    }

}
