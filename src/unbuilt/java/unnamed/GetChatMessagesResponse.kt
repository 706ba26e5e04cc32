/*
 * Holds a proto3 message with one list of chat messages, plus any unknown fields kept from
 * decoding. Equality, hashing and text output are built from these two values, and ADAPTER is
 * passed to the base constructor as its codec.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class GetChatMessagesResponse(
    messages: List<Message>,
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetChatMessagesResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The list is copied into an unmodifiable one, so later changes to the caller's list do not
     * show here.
     */
    val messages: List<Message> = immutableCopyOf("messages", messages)

    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetChatMessagesResponse) return false
        return unknownFields == other.unknownFields &&
                messages == other.messages
    }

    override fun hashCode(): Int {
        // The base field stays 0 until first computed, so the hash is cached after one call; a
        // hash that works out to 0 is recomputed each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + messages.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list gives GetChatMessagesResponse{}.
        if (messages.isNotEmpty()) result += """messages=$messages"""
        return result.joinToString(prefix = "GetChatMessagesResponse{", separator = ", ", postfix =
            "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ListCodec2 = ListCodec2(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = GetChatMessagesResponse::class,
            syntax = Syntax.PROTO_3,
            identity = null
        )
    }
}
