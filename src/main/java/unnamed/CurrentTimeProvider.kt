/*
 * Returns the current wall-clock time in epoch milliseconds, typed as Any.
 */
package unnamed

internal object CurrentTimeProvider : () -> Any {
  override fun invoke(): Any {
    return System.currentTimeMillis()
  }
}
