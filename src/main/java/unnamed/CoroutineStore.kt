/*
 * A ThreadStateElement that also exposes a coroutine context and another store.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface CoroutineStore<S : Any> : ThreadStateElement<S> {

    fun scopeContext(): CoroutineContext

    fun withContextStore(): CoroutineStore<S>

}
