/*
 * Holds one SDP media line's port, media type, protocol and payloads string, with hashing and
 * printing written by hand.
 */
package unnamed

data class SdpMediaLine(
    val port: Long,
    val type: String,
    val protocol: String,
    val payloads: String
) {
    override fun hashCode(): Int {
        // Fields are folded in the order type, port, protocol, payloads, each step multiplying by
        // 31.
        var result = type.hashCode()
        result = result * 31 + port.hashCode()
        result = result * 31 + protocol.hashCode()
        return result * 31 + payloads.hashCode()
    }

    override fun toString(): String {
        return "SdpMline(type=$type, port=$port, protocol=$protocol, payloads=$payloads)"
    }
}
