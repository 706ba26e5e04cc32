/*
 * Holds an error as a numeric code, a message and an optional exception, with equality and hashing
 * over all three.
 */
package unnamed

/**
 * When no code is given it defaults to -1.
 */
class ErrorInfo(
    val code: Int = -1,
    val message: String,
    val source: Exception? = null,
) : ErrorMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var r = code
        r = r * 31 + message.hashCode()
        // A null source adds 0 to the hash.
        r = r * 31 + (source?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String {
        return "Error(code=" + code + ", message=" + message + ", source=" + source + ")"
    }
}
