/*
 * Immutable HTTP request snapshot taken from a RequestBuilder. The constructor reads the builder's
 * fields once, and newBuilder copies them back into a fresh builder. toString prints a one-line
 * summary in which the values of redacted headers are masked.
 */
package unnamed

class Request(builder: RequestBuilder) {
    /**
     * A builder with no url fails here with IllegalStateException, so every Request has a url.
     */
    @JvmField val url: HttpUrl = builder.url ?: throw IllegalStateException("url == null")
    @JvmField val method: String = builder.method
    @JvmField val headers: Headers = HeadersCommon.build(builder.headers)
    @JvmField val body: RequestBody? = builder.body
    @JvmField val tags: FlagHolder = builder.tags

    @JvmField var lazyCacheControl: CacheControl? = null

    fun newBuilder(): RequestBuilder {
        val result = RequestBuilder(0)
        result.url = url
        result.method = method
        // Body and tags go to the new builder as the same object references. Only the headers are
        // rebuilt, through a new headers builder.
        result.body = body
        result.tags = tags
        result.headers = HeadersCommon.newBuilder(headers)
        return result
    }

    override fun toString() = buildString(32) {
        append("Request{method=")
        append(method)
        append(", url=")
        append(url)
        
        val headerIndex = headers.size
        // With no headers the whole headers=[...] section is left out, giving for example
        // Request{method=GET, url=...}.
        if (headerIndex != 0) {
            append(", headers=[")
                 headers.withIndex().forEach { (index, pair) ->
                    val name = pair.first
                    val value = pair.second

                    if (index > 0) {
                        append(", ")
                    }
                    append(name)
                    append(':')
                    append(if (SensitiveKeys.isRedacted(name)) "██" else value)
                }
            append(']')
        }

        if (tags != FlagHolder.EMPTY_OBJECT) {
            append(", tags=")
            append(tags)
        }

        append('}')
    }
}
