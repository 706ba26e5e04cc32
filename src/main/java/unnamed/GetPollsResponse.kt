/*
 * Wire message for proto3 that holds a list of polls, with equality and hashing over that list and
 * any unknown fields. Encoding and decoding go through the shared companion ADAPTER, and there is
 * no builder.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class GetPollsResponse(
    polls: ArrayList<Any?>,
    unknownFields: ByteString
) : Message<GetPollsResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * The caller's list is cast to PollData elements without checking each one, then passed
     * through Wire's immutableCopyOf under the field name "polls".
     */
    val polls: List<PollData> = immutableCopyOf("polls", polls as List<PollData>)

    companion object {
        @JvmField
        val ADAPTER: GetPollsResponseAdapter =
            GetPollsResponseAdapter(FieldEncoding.LENGTH_DELIMITED, GetPollsResponse::class, Syntax.PROTO_3, null)
    }

    /**
     * Calling newBuilder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (!(other is GetPollsResponse)) return false
        return unknownFields == other.unknownFields && polls == other.polls
    }

    // The computed hash is cached in the message's hashCode field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // For example, an unknownFields hash of 2 and a polls hash of 5 give 2*37+5 = 79.
            result = unknownFields.hashCode() * 37 + polls.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = ArrayList<String>().apply {
        // An empty list is left out, so the string is just "GetPollsResponse{}".
        if (polls.isNotEmpty()) add("polls=$polls")
    }.joinToString(separator = ", ", prefix = "GetPollsResponse{", postfix = "}")
}
