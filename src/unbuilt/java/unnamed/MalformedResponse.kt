package unnamed

/**
 * `Malformed(id, method, trace)` response carrying the id and method of the
 * offending request and the captured trace.
 */
class MalformedResponse(
    val requestId: String,
    val methodName: String?,
    val trace: Trace2?,
) : ApiMessage() {
    /**
     * All three fields must match; two null method names or traces count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MalformedResponse) return false
        if (requestId != other.requestId) return false
        if (methodName != other.methodName) return false
        if (trace != other.trace) return false
        return true
    }

    /**
     * Combines the same fields as equals with factor 31; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + (methodName?.hashCode() ?: 0)
        result = 31 * result + (trace?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Malformed(id=$requestId, method=$methodName, trace=$trace)"
    }
}
