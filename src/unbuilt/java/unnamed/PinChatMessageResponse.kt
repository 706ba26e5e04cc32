/*
 * Protobuf-style response to pinning a chat message. It holds a chat id, a pinned flag, an
 * optional channel id and message, and unknown fields. The shared proto3 ADAPTER encodes and
 * decodes it.
 */
package unnamed

class PinChatMessageResponse(
    val chatId: String,
    val pinned: Boolean,
    val channelId: String?,
    val message: ChatMessage2?,
    unknownFields: UnknownFields,
) : ProtoMessage2(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PinChatMessageResponse) return false
        // Unknown fields are compared first, so two messages that differ only in those fields are
        // unequal.
        if (unknownFields() != other.unknownFields()) return false
        return chatId == other.chatId &&
            pinned == other.pinned &&
            channelId == other.channelId &&
            message == other.message
    }

    override fun hashCode(): Int {
        // The hash is cached in cachedHashCode, where 0 means not yet computed. A hash that really
        // is 0 is therefore recomputed on each call.
        var result = cachedHashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + chatId.hashCode()
            result = result * 37 + pinned.hashCode()
            result = result * 37 + (channelId?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            cachedHashCode = result
        }
        return result
    }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        ProtoHelpers.addLabeled(chatId, "chat_id=", parts)
        parts += "pinned=" + pinned
        // Null optional fields are left out of the text entirely rather than printed as null.
        if (channelId != null) ProtoHelpers.addLabeled(channelId, "channel_id=", parts)
        if (message != null) parts += "message=$message"
        return parts.joinToString(", ", "PinChatMessageResponse{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: PinChatMessageResponseAdapter = PinChatMessageResponseAdapter(
            FieldEncodingType.LENGTH_DELIMITED,
            PinChatMessageResponse::class,
            ProtoSyntaxType.PROTO_3,
            null,
        )
    }
}
