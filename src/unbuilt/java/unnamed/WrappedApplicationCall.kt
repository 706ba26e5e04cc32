/*
 * ApplicationCall that supplies its own content and call config. Request, response, response
 * headers, attributes and pipeline are read from origin on each access.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class WrappedApplicationCall(call: ClientEngineConfig, override val content: OutgoingContent, origin: ApplicationCall) :
    ApplicationCall() {
    override val request: ApplicationRequest
        get() = origin.request
    override val response: ApplicationResponse
        get() = origin.response
    /**
     * Captured once at construction, unlike the getters, which re-read origin every time.
     */
    override val coroutineContext: CoroutineContext = origin.coroutineContext
    override val responseHeaders: ApplicationResponse
        get() = origin.responseHeaders
    override val attributes: Attributes
        get() = origin.attributes
    val origin = origin
    override val call: ClientEngineConfig = call
    override val pipeline: Pipeline
        get() = origin.pipeline
}
