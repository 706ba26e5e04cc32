/*
 * Runs one action on a flow source chosen by the byte: 1 refreshes, 2 runs work in a new scope,
 * and any other value awaits pending work.
 */
package unnamed

class ProfileSyncLambda(
  private val signatures: FlowSource,
  private val started: Byte,
) : suspend (Any?) -> Any? {

  override suspend fun invoke(p1: Any?): Any? {
    return when (started.toInt()) {
      0 -> signatures.pending().await()
      1 -> {
        signatures.refresh()
        Unit
      }
      2 -> withNewScope(FlowSourceLambda(signatures, null, 0))
      else -> signatures.pending().await()
    }
  }
}
