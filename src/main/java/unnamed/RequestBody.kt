/*
 * Describes a request body as a content type, an optional byte length and a step that writes the
 * content to a sink. The companion adds a ByteArray extension that checks a slice against the
 * array bounds before wrapping it in a ByteArrayBody.
 */
package unnamed

/** 请求的实体正文。 */
abstract class RequestBody {
    /**
     * 返回此正文的MIME内容类型（如果已知），如果未知则返回null。
     */
    abstract fun contentType(): ContentKind?

    /**
     * 返回此主体中的字节数，如果它在不读取整个主体的情况下未知，则返回-1。
     */
    open fun contentLength(): Long = -1L

    /**
     * 将内容写入 [sink]。
     */
    abstract fun writeTo(sink: ByteSink)

    companion object {
        /** 返回以本数组中从 [offset] 起的 [byteCount] 个字节为内容、以 [contentType] 为类型的正文。 */
        fun ByteArray.create(
            contentType: ContentKind?,
            offset: Int,
            byteCount: Int
        ): ByteArrayBody {
            // The values are widened to Long so the checks cannot overflow Int, and the bitwise or
            // is negative when either sign bit is set. For example, size 10, offset 4 and count 7
            // gives 10 - 4 = 6 < 7, so it throws.
            val arraySize = size.toLong()
            val start = offset.toLong()
            val count = byteCount.toLong()
            // 偏移或长度为负，或超出数组范围
            if ((start or count) < 0L || start > arraySize || arraySize - start < count) {
                throw ArrayIndexOutOfBoundsException()
            }
            return ByteArrayBody(contentType, byteCount, this, offset)
        }
    }
}
