/*
 * Copies request data, response headers, dispatcher and attributes from the CallContext once, at
 * construction. coroutineContext is instead read from the call on every access. All of these are
 * final for subclasses.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ApplicationCallData(val call: ClientEngineConfig, data: CallContext) : ResourceScope {
    final override val requestData: HttpMethods = data.requestData
    final override val coroutineContext: CoroutineContext get() = call.coroutineContext
    final override val responseHeaders: ApplicationRequest = data.responseHeaders
    final override val dispatcher: Dispatcher = data.dispatcher
    final override val attributes: Channel = data.attributes
}
