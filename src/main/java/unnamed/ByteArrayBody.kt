package unnamed

/**
 * Request body over [byteCount] bytes of [content] starting at [offset], built by
 * RequestBody's ByteArray.create.
 */
class ByteArrayBody(
    private val contentType: ContentKind?,
    private val byteCount: Int,
    private val content: ByteArray,
    private val offset: Int,
) : RequestBody() {
    override fun contentType(): ContentKind? = contentType

    override fun contentLength(): Long = byteCount.toLong()

    override fun writeTo(sink: ByteSink) {
        sink.write(offset, byteCount, content)
    }
}
