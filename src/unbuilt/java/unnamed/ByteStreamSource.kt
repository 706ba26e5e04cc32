package unnamed

import java.io.ByteArrayInputStream

/**
 * Moved from TaskDispatcher2's last branch (WebResourceLoader's kind 29): opens the payload's bytes
 * as a stream.
 */
class ByteStreamSource(val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return ByteArrayInputStream((target as NamedByteArray).data)
    }
}
