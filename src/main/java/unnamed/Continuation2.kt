/*
 * Continuation-like contract with a context and an untyped resume callback; T appears in no
 * member.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation2<T> {
    val context: CoroutineContext
    fun resumeWith(result: Any)
}
