/*
 * Pairs a numeric value with a payload string; the hash is the payload's hash times 31 plus the
 * value's hash.
 */
package unnamed

data class PayloadValue(
    val value: Long,
    val payload: String,
) {
    override fun hashCode(): Int = payload.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "SdpRtcpfbtrrint(payload=$payload, value=$value)"
}
