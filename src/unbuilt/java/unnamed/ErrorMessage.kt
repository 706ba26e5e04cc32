/*
 * Holds an error with an optional numeric code and a required text, and passes the shared ADAPTER,
 * built for length-delimited proto3 encoding, to its base class. Equality and hashing both include
 * the value returned by e() along with the two fields. So two instances with equal fields but
 * different e() values are not equal.
 */
package unnamed

public class ErrorMessage(
    public val code: Int?,
    public val message: String,
    unknownFields: ql1
) : y4b<ErrorMessage, Nothing>(ADAPTER, unknownFields) {

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ErrorMessage) return false
        return e() == other.e() &&
            code == other.code &&
            message == other.message
    }

    // The hash is cached in the base class field; 0 means not computed yet.
    public override fun hashCode(): Int {
        var result = c
        // Zero serves as the unset marker and can also be a real result, so a hash that computes
        // to 0 is recomputed on every call.
        if (result == 0) {
            result = e().hashCode()
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + message.hashCode()
            c = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null code is left out, so an instance with only a message prints as
        // ErrorMessage{message=...}.
        if (code != null) result += """code=$code"""
        result += """message=${Internal.sanitize(message)}"""
        return result.joinToString(prefix = "ErrorMessage{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ErrorMessageAdapter = ErrorMessageAdapter(
          qq5.LENGTH_DELIMITED,
          ErrorMessage::class,
          cdh.PROTO_3,
          null
        )
    }
}
