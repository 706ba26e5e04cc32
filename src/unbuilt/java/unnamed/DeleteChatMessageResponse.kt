/*
 * Message type holding a chat_id, an optional channel_id and any unknown fields, with value
 * equality, a cached hash and a readable string form; ADAPTER is the length-delimited proto3
 * adapter it is built with.
 */
package unnamed

public class DeleteChatMessageResponse(
    public val chat_id: String,
    public val channel_id: String?,
    unknownFields: ByteString,
) : Message<DeleteChatMessageResponse, Nothing>(ADAPTER, unknownFields) {

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteChatMessageResponse) return false
        // Unknown fields count toward equality, so equal ids with different extra data are not
        // equal.
        if (unknownFields() != other.unknownFields()) return false
        if (chat_id != other.chat_id) return false
        if (channel_id != other.channel_id) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the hash as not yet computed, so it is computed once and stored; a hash that
        // works out to zero is recomputed on each call.
        if (result == 0) {
            result = ProtoFormat.mixHash(unknownFields().hashCode() * 37, chat_id, 37)
            result += channel_id?.hashCode() ?: 0
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val list = ArrayList<String>()
        ProtoFormat.addField(chat_id, "chat_id=", list)
        // A null channel_id is left out of the string entirely.
        if (channel_id != null) {
            ProtoFormat.addField(channel_id, "channel_id=", list)
        }
        return list.joinToString(", ", "DeleteChatMessageResponse{", "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: DeleteChatMessageResponseAdapter = DeleteChatMessageResponseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteChatMessageResponse::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
