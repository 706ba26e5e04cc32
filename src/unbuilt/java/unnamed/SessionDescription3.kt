/*
 * A message type carrying a target, a session description type string, SDP text and unknown
 * fields. Equality covers all four, the hash is cached after first use, and toString gives a
 * readable field listing. The companion ADAPTER is passed to the base class.
 */
package unnamed

class SessionDescription3(
    val target: TargetType,
    val type: String,
    val sdp: String,
    unknownFields: ql1,
) : y4b<SessionDescription3, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builds the message with ql1.d as its unknown fields.
     */
    constructor(target: TargetType, type: String, sdp: String) : this(target, type, sdp, ql1.d)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionDescription3) return false
        if (e() != other.e()) return false
        if (target != other.target) return false
        if (type != other.type) return false
        if (sdp != other.sdp) return false
        return true
    }

    // The computed hash is cached in the inherited field c.
    override fun hashCode(): Int {
        var result = c
        // Zero marks the hash as not yet computed, so a hash that truly comes out as zero is
        // recomputed on each call.
        if (result == 0) {
            result = e().hashCode() * 37
            result = CodeHelpers.hashField((target.hashCode() + result) * 37, type, 37)
            result = sdp.hashCode() + result
            c = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result.add("target=$target")
        CodeHelpers.addField(type, "type=", result)
        CodeHelpers.addField(sdp, "sdp=", result)
        return result.joinToString(", ", "SessionDescription{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = SessionDescriptionAdapter(qq5.LENGTH_DELIMITED, SessionDescription3::class, cdh.PROTO_3, null)
    }
}
