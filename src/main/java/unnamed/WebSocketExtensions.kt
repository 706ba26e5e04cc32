/*
 * Holds per-message deflate negotiation settings as a value type whose every field defaults to
 * false or null.
 */
package unnamed

public data class WebSocketExtensions(
    val perMessageDeflate: Boolean = false,
    val clientMaxWindowBits: Int? = null,
    val clientNoContextTakeover: Boolean = false,
    val serverMaxWindowBits: Int? = null,
    val serverNoContextTakeover: Boolean = false,
    val unknownValues: Boolean = false
) {
    public companion object
}
