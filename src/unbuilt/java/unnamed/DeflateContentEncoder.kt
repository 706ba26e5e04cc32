/*
 * Exposes the "deflate" content encoding by name and forwards each transform call to the shared
 * RawInflateTransform delegate.
 */
package unnamed

public object DeflateContentEncoder : Named, StreamEncoder {
    private val delegate = InflateUtils.RawInflateTransform

    val NAME: String = "deflate"

    override val name: String
        get() = NAME

    override fun ScopeContext.transform(source: ByteStream): ByteStream =
        with(delegate) { transform(source) }
}
