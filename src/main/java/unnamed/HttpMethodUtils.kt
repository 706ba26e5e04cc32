package unnamed

object HttpMethodUtils {
    /**
     * Determines if an HTTP method is modifying state on the server.
     *
     * Modifying methods are: "POST", "PATCH", "PUT", "DELETE", and "MOVE".
     */
    @JvmStatic
    fun isModifyingMethod(method: String): Boolean {
        // Matching is exact and case-sensitive, so "post" returns false.
        return when (method) {
            "POST", "PATCH", "PUT", "DELETE", "MOVE" -> true
            else -> false
        }
    }

    /**
     * Determines if an HTTP method is unsafe.
     *
     * Unsafe methods are any that are not "GET" and not "HEAD".
     */
    @JvmStatic
    fun isUnsafeMethod(method: String): Boolean {
        // Any other string, including "OPTIONS" or a lowercase "get", counts as unsafe.
        return when (method) {
            "GET", "HEAD" -> false
            else -> true
        }
    }
}
