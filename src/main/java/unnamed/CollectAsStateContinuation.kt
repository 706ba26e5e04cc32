/*
 * Feeds each value the flow emits into this produce-state scope, switching coroutine context only
 * when a non-empty one is given.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

private suspend fun <T : Any?> ProduceStateScope<T>.collectAsStateContinuation(
  context: CoroutineContext,
  flow: Flow<T>
) {
  // An empty context skips the withContext call and collects directly.
  if (context == EmptyCoroutineContext) {
    flow.collect { value = it }
    return
  }

  withContext(context) {
    flow.collect { value = it }
  }
}
