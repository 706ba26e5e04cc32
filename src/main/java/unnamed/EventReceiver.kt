/*
 * Declares a receiver that takes values directly or through a coroutine continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

interface EventReceiver {

    fun receive(value: Any?)

    fun dispatch(continuation: Continuation<*>, value: Any?): Any?

}
