/*
 * A protobuf message with two optional role fields plus preserved unknown-field bytes. It is
 * encoded by the shared StreamPermissionAdapter held in the companion, set up for proto3 as a
 * length-delimited message.
 */
package unnamed

class StreamPermission(
    canProduce: MemberRole?,
    canConsume: MemberRole?,
    unknownFields: UnknownFields,
) :
    Message3<StreamPermission, Nothing>(
        ADAPTER,
        unknownFields,
    ) {
    val canProduce: MemberRole? = canProduce

    val canConsume: MemberRole? = canConsume

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StreamPermission) return false
        // Unknown fields count toward equality, so two messages with the same roles but different
        // preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        return canProduce == other.canProduce && canConsume == other.canConsume
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // result that is itself 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each null role contributes 0, so with both roles null the hash is
            // unknownFields.hashCode() times 1369.
            result = result * 37 + (this.canProduce?.hashCode() ?: 0)
            result = result * 37 + (this.canConsume?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null roles are left out, so a message with neither role prints StreamPermission{}.
        this.canProduce?.let { result += """can_produce=$it""" }
        this.canConsume?.let { result += """can_consume=$it""" }
        return result.joinToString(prefix = "StreamPermission{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: StreamPermissionAdapter =
            StreamPermissionAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                StreamPermission::class,
                Syntax.PROTO_3,
                null,
            )
    }
}
