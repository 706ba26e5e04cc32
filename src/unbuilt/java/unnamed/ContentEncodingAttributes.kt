/*
 * Holds one named key, created once, for content-encoding attributes.
 */
package unnamed

public object ContentEncodingAttributes {
    public val contentEncodingKey: NamedKey =
        NamedKeys.create(
            "io.ktor.client.plugins.compression.ContentEncoding",
        )
}
