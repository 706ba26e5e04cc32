/*
 * Resolves which upstream flow, buffer size, overflow policy and context to use for a request. A
 * BufferedFlow whose channel operators can be dropped passes on its own settings. Any other flow
 * gets the default-derived size, SUSPEND and an empty context.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
internal fun <T> toResolvedRequest(
  rawSource: Flow<out T>,
  chainMultiplier: Int,
): ResolvedRequest<T> {
  val defaultCapacity = ChannelSpec.factory.defaultCapacity
  // Default capacity minus chainMultiplier, floored at zero: with a default of 8, a multiplier of
  // 3 gives 5 and a multiplier of 10 gives 0.
  var bufferSize = (if (chainMultiplier >= defaultCapacity) chainMultiplier else defaultCapacity) - chainMultiplier

  if (rawSource is BufferedFlow<*>) {
    val upstream = rawSource.dropChannelOperators()
    if (upstream != null) {
      val overflow = rawSource.overflow
      val capacity = rawSource.capacity
      // Any capacity other than -3, -2 and 0 is taken as it is.
      if (capacity != -3 && capacity != -2 && capacity != 0) {
        bufferSize = capacity
      } else if (overflow == OverflowPolicy.SUSPEND) {
        if (capacity == 0) {
          bufferSize = 0
        }
      } else if (chainMultiplier == 0) {
        bufferSize = 1
      } else {
        bufferSize = 0
      }
      return ResolvedRequest(upstream as Flow<out T>, bufferSize, overflow, rawSource.context)
    }
  }

  return ResolvedRequest(rawSource, bufferSize, OverflowPolicy.SUSPEND, EmptyCoroutineContext)
}
