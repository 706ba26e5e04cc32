package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Variant 0 runs the handler once the upstream completes or fails; the other variant runs it only
 * when the upstream fails.
 */
class CatchingFlowCollector(
  private val upstream: ValueFlow,
  private val onFailureHandler: ComposeFunction3,
  private val name: Byte,
) : ValueFlow {

  override suspend fun collect(collector: ValueCollector) {
    if (name.toInt() == 0) {
      try {
        upstream.collect(collector)
      } catch (cause: Throwable) {
        // The handler sees the failure through a FailedCollector, and then the original cause is
        // rethrown.
        runFailureHandler(FailedCollector(cause), onFailureHandler, cause)
        throw cause
      }
      // On normal completion the handler gets a null cause and emits through a collector tied to
      // the current context, which is released even if the handler throws.
      val safeCollector = SafeValueCollector(collector, coroutineContext)
      try {
        onFailureHandler.invoke(safeCollector, null)
      } finally {
        safeCollector.releaseIntercepted()
      }
    } else {
      // A null result means the upstream completed normally, so the handler is skipped.
      val failure = collectCatching(upstream, collector) ?: return
      onFailureHandler.invoke(collector, failure)
    }
  }
}
