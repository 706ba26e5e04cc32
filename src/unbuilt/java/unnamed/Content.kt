/*
 * A media source identified by a MIME type and a URI string.
 */
package unnamed

data class Content(
    override val mimeType: String,
    val uri: String
) : MediaSource()
