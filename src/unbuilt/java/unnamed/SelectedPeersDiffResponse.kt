/*
 * Immutable message holding a list of entries, encoded length-delimited with proto3 rules through
 * the shared ADAPTER, which is passed to the superclass together with unknownFields.
 */
package unnamed

public class SelectedPeersDiffResponse(
    entries: ArrayList<*>,
    unknownFields: ql1,
) : y4b<SelectedPeersDiffResponse, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    public val entries: List<*> = xx8.c("entries", entries)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectedPeersDiffResponse) return false
        if (e() != other.e()) return false
        if (entries != other.entries) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in c and recomputed while c is 0, so a hash that really equals 0 is
        // computed again on every call.
        var result = this.c
        if (result == 0) {
            result = e().hashCode()
            result = result * 37 + entries.hashCode()
            this.c = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty entries are omitted, giving SelectedPeersDiffResponse{}.
        if (entries.isNotEmpty()) result += "entries=$entries"
        return result.joinToString(prefix = "SelectedPeersDiffResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: mqf = mqf(
            qq5.LENGTH_DELIMITED,
            cce.a.b(SelectedPeersDiffResponse::class.java),
            cdh.PROTO_3,
            null
        )
    }
}
