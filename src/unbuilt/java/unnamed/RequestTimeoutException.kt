/*
 * An IOException whose message names the request URL and its timeout in milliseconds, showing
 * unknown when no timeout is found. The secondary constructors take both values from a
 * RequestBuilder or a CallContext.
 */
package unnamed

import java.io.IOException

public class RequestTimeoutException : IOException {
	public constructor(url: String, timeoutMillis: Long?) : super("Request timeout has expired [url=$url, request_timeout=${timeoutMillis ?: "unknown"} ms]")
	public constructor(request: RequestBuilder) : this(urlOf(request), timeoutOf(request)) {
	}

	public constructor(request: CallContext) : this(request.options.fullUrl, request.capabilityOrNull(RequestTimeout.Key)?.timeoutMillis)

	public companion object {
		private fun urlOf(request: RequestBuilder): String {
			val url = request.url
			// Normalizes the URL before writing it out to text.
			url.normalize()
			return url.appendTo(StringBuilder(256)).toString()
		}

		private fun timeoutOf(request: RequestBuilder): Long? {
			val capabilities = request.attributes.getOrNull(capabilitiesKey)
			// If either the capabilities map or the timeout entry is missing, the result is null,
			// which shows as unknown.
			val config = capabilities?.get(RequestTimeout.Key) as RequestTimeout.Config?
			return config?.timeoutMillis
		}
	}

}
