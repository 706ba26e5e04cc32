/*
 * Implements ResourceScope by forwarding each of its members, including coroutineContext, to
 * origin, so it behaves as origin wherever a ResourceScope is needed. Values are read from origin
 * on each call and are not cached.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// Class: DelegatingContext
// Super types: [ResourceScope]
class DelegatingContext(call: ClientEngineConfig, val origin: ResourceScope) : ResourceScope {
    override fun getStateFlow(): ScopeState {
        return origin.getStateFlow()
    }

    override fun getResponseBody(): ScopeBody {
        return origin.getResponseBody()
    }

    override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext

    override fun getChannel(): ScopeChannel {
        return origin.getChannel()
    }

    override fun getDispatcher(): ScopeDispatcher {
        return origin.getDispatcher()
    }
}
