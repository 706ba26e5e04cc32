/*
 * Carries a request to create a transport as a protocol-buffer style message that ADAPTER encodes.
 * Only consuming is always set; the other fields are nullable, and producers is stored through an
 * immutable-copy helper. equals, hashCode and toString all cover the same fields, and equals and
 * hashCode also include the unknown fields.
 */
package unnamed

class CreateTransportRequest(
    @field:JvmField
    val consuming: Boolean,
    @field:JvmField
    val forceTcp: Boolean?,
    @field:JvmField
    val description: SessionDescription?,
    @field:JvmField
    val privateIce: Boolean?,
    producers: List<Any?>,
    unknownFields: UnknownFields,
) : ProtoMessage2(ADAPTER, unknownFields) {
    @JvmField
    val producers: List<Any?> = ListCopies.immutableCopyOf("producers", producers)

    /**
     * Shorthand for a request that sets only consuming and description, with no producers and
     * empty unknown fields.
     */
    constructor(consuming: Boolean, description: SessionDescription?) :
        this(consuming, null, description, null, emptyList(), UnknownFields.EMPTY)

public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateTransportRequest) return false
        if (unknownFields() != other.unknownFields()) return false
        if (consuming != other.consuming) return false
        if (forceTcp != other.forceTcp) return false
        if (description != other.description) return false
        if (privateIce != other.privateIce) return false
        if (producers != other.producers) return false
        return true
    }

/**
 * Computes the hash once and keeps it in cachedHashCode. A computed value of 0 looks the same as
 * an empty cache, so in that case the hash is simply recomputed on each call.
 */
public override fun hashCode(): Int {
        var result = cachedHashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + consuming.hashCode()
            result = result * 37 + (forceTcp?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (privateIce?.hashCode() ?: 0)
            result = result * 37 + producers.hashCode()
            cachedHashCode = result
        }
        return result
    }

/**
 * Always lists consuming. Every other field is listed only when it is set or non-empty, under its
 * wire-style name.
 */
public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """consuming=$consuming"""
        if (forceTcp != null) result += """force_tcp=$forceTcp"""
        if (description != null) result += """description=$description"""
        if (privateIce != null) result += """private_ice=$privateIce"""
        if (producers.isNotEmpty()) result += """producers=$producers"""
        return result.joinToString(prefix = "CreateTransportRequest{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: CreateTransportRequestAdapter = CreateTransportRequestAdapter(
            EncodingType.LENGTH_DELIMITED,
            CreateTransportRequest::class,
            SyntaxLevel.PROTO_3,
            null,
        )
    }
}
