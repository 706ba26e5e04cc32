/*
 * Protobuf message with an optional meeting_id, an optional auth_token and unknown fields, encoded
 * in proto3 by a StringPairCodec. Two messages are equal only when all three parts match. The hash
 * is computed once and cached.
 */
package unnamed

public class TransferPeer(
    meeting_id: String?,
    auth_token: String?,
    unknownFields: UnknownFields,
) : ProtoMessage2(ADAPTER, unknownFields) {
    public val meeting_id: String? = meeting_id

    public val auth_token: String? = auth_token

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferPeer) return false
        return unknownFields() == other.unknownFields() && meeting_id == other.meeting_id &&
                auth_token == other.auth_token
    }

    public override fun hashCode(): Int {
        var result = memoizedHashCode
        // Zero marks the hash as not yet computed, so a hash that really is 0 is computed again on
        // each call.
        if (result != 0) return result
        result = unknownFields().hashCode()
        // A null field hashes as 0, and each step multiplies by 37 before adding the next field.
        result = result * 37 + (meeting_id?.hashCode() ?: 0)
        result = result * 37 + (auth_token?.hashCode() ?: 0)
        memoizedHashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with both fields null prints as TransferPeer{}.
        if (meeting_id != null) result += """meeting_id=${sanitize(meeting_id)}"""
        if (auth_token != null) result += """auth_token=${sanitize(auth_token)}"""
        return result.joinToString(prefix = "TransferPeer{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: StringPairCodec = StringPairCodec(
            FieldEncoding.LENGTH_DELIMITED,
            TransferPeer::class,
            ProtoSyntax.PROTO_3,
            null,
        )
    }
}
