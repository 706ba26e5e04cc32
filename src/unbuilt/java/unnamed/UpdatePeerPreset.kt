/*
 * A protobuf message with a user_ids string and an optional patch. It compares and hashes by both
 * fields plus its unknown fields.
 */
package unnamed

class UpdatePeerPreset(
    val userIds: String,
    val patch: PresetUpdates?,
    unknownFields: UnknownFields
) : Message3<UpdatePeerPreset, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is UpdatePeerPreset -> false
        // Unknown fields count toward equality, so messages with equal fields but different
        // unknown data are not equal.
        unknownFields() != other.unknownFields() -> false
        else -> userIds == other.userIds && patch == other.patch
    }

    override fun hashCode(): Int {
        var h = hashCode
        // Zero means the hash is not yet cached. A hash that really comes out to 0 is computed
        // again on every call.
        if (h == 0) {
            h = ProtoFields.hashField(unknownFields().hashCode() * 37, userIds, 37)
            h += patch?.hashCode() ?: 0
            hashCode = h
        }
        return h
    }

    override fun toString(): String {
        val items = buildList {
            ProtoFields.appendField(userIds, "user_ids=", this)
            // A null patch is left out of the string entirely.
            if (patch != null) this += "patch=$patch"
        }
        return items.joinToString(", ", "UpdatePeerPreset{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: UpdatePeerPresetAdapter =
            UpdatePeerPresetAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                UpdatePeerPreset::class,
                ProtoSyntax.PROTO_3,
                null
            )
    }
}
