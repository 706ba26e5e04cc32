/*
 * Coroutine scope that also exposes a dispatcher, a channel and a state flow next to its context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface ResourceScope : lN0, CoroutineScope {
    val dispatcher: Nj
    val channel: gJ2
    override val coroutineContext: CoroutineContext
    val stateFlow: oN0
}
