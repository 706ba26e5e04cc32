/*
 * Message pairing a peer id with an integer priority, plus unknown fields, encoded through the
 * length-delimited proto3 ADAPTER in its companion. Equality and the cached hash combine the
 * unknown fields from e() with both fields, and toString always prints priority, even when 0.
 */
package unnamed

class SelectedPeersDiffEntry(
    @JvmField
    val peer_id: String,
    @JvmField
    val priority: Int,
    unknownFields: ql1,
) : y4b<SelectedPeersDiffEntry, Nothing>(ADAPTER, unknownFields) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectedPeersDiffEntry) return false
        if (e() != other.e()) return false
        if (peer_id != other.peer_id) return false
        if (priority != other.priority) return false
        return true
    }

    public override fun hashCode(): Int {
        // c caches the computed hash; 0 means not yet computed
        var result = c
        if (result == 0) {
            result = e().hashCode()
            result = result * 37 + peer_id.hashCode()
            // E.g. with e() hashing to 0, peer_id hashing to 5 and priority 3, the result is
            // (0*37+5)*37+3 = 188.
            result = result * 37 + priority.hashCode()
            c = result
        }
        return result
    }

    public override fun toString(): String {
        val result = ArrayList<String>()
        MessageHelpers.addStringField(peer_id, "peer_id=", result)
        result += "priority=$priority"
        return result.joinToString(prefix = "SelectedPeersDiffEntry{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: SelectedPeersDiffEntryAdapter = SelectedPeersDiffEntryAdapter(
            qq5.LENGTH_DELIMITED,
            SelectedPeersDiffEntry::class,
            cdh.PROTO_3,
            null
        )
    }
}
