/*
 * Declares a coroutine scope whose implementers must supply their own coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeHolder : kotlinx.coroutines.CoroutineScope {
    override val coroutineContext: CoroutineContext
}
