/*
 * Message class with codec and header-extension lists, built on y4b together with unknown fields
 * and the shared ADAPTER. The constructor passes each list through xx8.c with its field name.
 * equals compares e() and both lists. hashCode stores its result in c. toString lists only the
 * non-empty fields.
 */
package unnamed

import kotlin.collections.joinToString

class RtpCapability(
    codecs: ArrayList<Any>,
    headerExtensions: ArrayList<Any>,
    unknownFields: ql1,
) : y4b<RtpCapability, Nothing>(ADAPTER, unknownFields) {

    val codecs: List<Any> = xx8.c("codecs", codecs)

    val headerExtensions: List<Any> = xx8.c("header_extensions", headerExtensions)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is RtpCapability) return false

        if (e() != other.e()) return false

        if (codecs != other.codecs) return false

        if (headerExtensions != other.headerExtensions) return false

        return true
    }

    override fun hashCode(): Int {
        // A value of 0 in c means no hash is stored yet, so a hash that itself comes out as 0 is
        // computed again on every call.
        var result = c
        if (result == 0) {
            result = e().hashCode()
            result = result * 37 + codecs.hashCode()
            result = result * 37 + headerExtensions.hashCode()
            c = result
        }

        return result
    }

    override fun toString(): String {
        val appendables = mutableListOf<String>()

        // Empty lists are left out, so an instance with both lists empty prints "RtpCapability{}".
        if (codecs.isNotEmpty()) appendables.appendListField("codecs=", codecs)
        if (headerExtensions.isNotEmpty()) appendables.appendListField(
            "header_extensions=",
            headerExtensions
        )

        return appendables.joinToString(
            ", ",
            "RtpCapability{",
            "}"
        )
    }

    companion object {
        /**
         * JvmField exposes ADAPTER to Java as a plain static field, with no getter.
         */
        @JvmField
        val ADAPTER: RtpCapabilityAdapter = RtpCapabilityAdapter(
            qq5.LENGTH_DELIMITED,
            RtpCapability::class,
            cdh.PROTO_3,
            null
        )
    }
}
