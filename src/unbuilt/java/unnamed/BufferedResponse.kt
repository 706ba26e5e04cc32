/*
 * Wraps the given bytes as a response body, copying version, status, timing and headers from the
 * origin response.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class BufferedResponse(
    override val call: H82,
    body: ByteArray,
    origin: PN0
) : PN0() {
    override val version: aO0 = origin.version
    override val status: xN0 = origin.status
    override val requestTime: oy0 = origin.requestTime
    override val responseTime: oy0 = origin.responseTime
    override val headers: jK0 = origin.headers
    /**
     * On a key clash, the element from YZ0.a() replaces the origin's.
     */
    override val coroutineContext: CoroutineContext =
        origin.coroutineContext + YZ0.a()
    override val content: Ws = Es.a(body)
}
