/*
 * Merges a request's headers with its body content's headers and hands each one to a callback as a
 * name and value pair. Content-Type and Content-Length are left out of the main loop and sent once
 * at the end, after a precedence lookup. Headers in multiValueHeaders are sent once per value.
 * Every other header is sent once with its values joined. A default User-Agent is added when
 * neither source has one.
 */
package unnamed

internal object HeaderForwarding {
    internal fun forwardHeaders(
        requestHeaders: Headers,
        content: RequestContent,
        block: (String, String) -> Unit
    ) {
        // Request headers are appended before content headers, so a name present in both keeps
        // both sets of values, request first: Accept "a" plus content Accept "b" is sent as "a,b".
        val headers = HeadersBuilder()
            .apply {
                appendAll(requestHeaders)
                appendAll(content.headers)
            }

        headers.build().forEach { name, values ->
            if (name == HttpHeaders.ContentLength || name == HttpHeaders.ContentType) return@forEach

            if (name in multiValueHeaders) {
                values.forEach { block(name, it) }
            } else {
                // Cookie values are joined with "; " and all others with a comma, so two cookies
                // x=1 and y=2 become "x=1; y=2".
                val separator = if (name == HttpHeaders.Cookie) "; " else ","
                block(name, values.joinToString(separator))
            }
        }

        val userAgent = requestHeaders.get(HttpHeaders.UserAgent)
        val userAgentFromContent = content.headers.get(HttpHeaders.UserAgent)
        if (userAgent == null && userAgentFromContent == null && !DebugFlags.isBrowser) {
            block(HttpHeaders.UserAgent, "Ktor client")
        }
        // The content's own typed value wins, then the content headers, then the request headers;
        // this way each of these two headers is sent at most once.
        val contentType = content.contentType?.toString()
            ?: content.headers.get(HttpHeaders.ContentType)
            ?: requestHeaders.get(HttpHeaders.ContentType)

        val contentLength = content.contentLength?.toString()
            ?: content.headers.get(HttpHeaders.ContentLength)
            ?: requestHeaders.get(HttpHeaders.ContentLength)

        if (contentType != null) block(HttpHeaders.ContentType, contentType)
        if (contentLength != null) block(HttpHeaders.ContentLength, contentLength)
    }

    // Headers whose values are passed on one by one instead of being joined
    internal val multiValueHeaders: Set<String> = setOf(
        HttpHeaders.k,
        HttpHeaders.m,
        HttpHeaders.q,
        HttpHeaders.o,
        HttpHeaders.p,
    )
}
