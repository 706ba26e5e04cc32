/*
 * Immutable message carrying a list of payloads plus unknown fields, encoded through the
 * length-delimited proto3 adapter kept in the companion object. Equality checks unknown fields and
 * payloads, the hash is computed lazily and cached, and toString shows payloads only when there
 * are any.
 */
package unnamed

class DisableConnectedRoomsResponse(
    payloads: ArrayList<Any>,
    unknownFields: ByteString,
) : Message<DisableConnectedRoomsResponse, Nothing>(
    ADAPTER, unknownFields
) {
    @JvmField
    val payloads: List<Any> = immutableCopyOf("payloads", payloads)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is DisableConnectedRoomsResponse &&
                unknownFields() == other.unknownFields() &&
                payloads == other.payloads
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means not computed yet, so a hash that really equals zero is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + payloads.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString() = buildList {
        if (payloads.isNotEmpty()) add("payloads=$payloads")
    }.joinToString(
        ", ", "DisableConnectedRoomsResponse{", "}"
    )

    companion object {
        @JvmField
        val ADAPTER: DisableConnectedRoomsResponseAdapter =
            DisableConnectedRoomsResponseAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                DisableConnectedRoomsResponse::class,
                Syntax.PROTO_3, // syntax
                null,
            )
    }
}
