/*
 * Holds a source with an adjustable block size that starts at DEFAULT_BLOCK_SIZE.
 */
package unnamed

class StreamBuffer(
    val source: BufferSource,
) {
    var bufferSize: Long = StreamBuffer.DEFAULT_BLOCK_SIZE

    public companion object {
        public const val DEFAULT_BLOCK_SIZE: Long = 1024L * 256L // 256KB
    }
}
