/*
 * Declares two methods, each taking a Long timeMillis as its first argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface h90 {
    fun V(timeMillis: Long, continuation: xv)

    fun e0(timeMillis: Long, block: Runnable, context: CoroutineContext): nc0
}
