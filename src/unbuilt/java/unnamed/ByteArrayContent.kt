/*
 * Wraps a byte array as outgoing request content, returning the same array, its size as length,
 * and the optional given type.
 */
package unnamed

class ByteArrayContent(
    val bytes: ByteArray,
    val contentType: ContentType? = null,
    attributes: Attributes? = null
) : OutgoingBody.RequestContent() {

    override fun contentLength(): Long {
        return bytes.size.toLong()
    }

    override fun contentType(): ContentType? {
        return contentType
    }

    override fun bytes(): ByteArray {
        return bytes
    }
}
