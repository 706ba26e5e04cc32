/*
 * Coroutine context element pairing a thread-state update with its matching restore.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface ThreadStateElement<S> : CoroutineContext.Element {
    fun updateThreadState(context: CoroutineContext): S
    fun restoreThreadState(state: S)
}
