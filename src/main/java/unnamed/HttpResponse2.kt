/*
 * Holds an HTTP response's status code, optional body, multi-valued headers and optional status
 * message.
 */
package unnamed

data class HttpResponse2(
    val statusCode: Int,
    val body: String?,
    val headers: Map<String, List<String>>,
    val statusMessage: String?,
) {
    override fun toString(): String =
        "Response(statusCode=$statusCode, body=$body, headers=$headers, statusMessage=$statusMessage)"
}
