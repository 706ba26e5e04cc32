/*
 * Runs one coroutine that calls onTimeout once, after timeoutMillis pass from the last start()
 * while still started; while stopped, the loop keeps resetting the countdown.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityTimeout(
  name: String,
  val timeoutMillis: Long,
  val clock: () -> Long,
  val scope: CoroutineScope,
  val onTimeout: suspend () -> Unit,
) {
  val timeoutJob: Job?
  @Volatile
  internal var lastActivityTime: Long = 0
  // 1 while started, 0 otherwise
  @Volatile
  internal var isStarted: Int = 0

  init {
    // Long.MAX_VALUE means never time out, so no coroutine is launched.
    timeoutJob = if (timeoutMillis == Long.MAX_VALUE) {
      null
    } else {
      scope.launch(scope.coroutineContext + CoroutineName("Timeout $name")) {
        while (true) {
          if (isStarted == 0) {
            // While stopped, this keeps remaining at the full timeout, so stopping pauses the
            // countdown.
            lastActivityTime = clock()
          }
          // Example: timeoutMillis 1000, start() at clock 0; waking at 1000 gives 0, ending the
          // loop if still started.
          val remaining = lastActivityTime + timeoutMillis - clock()
          if (remaining <= 0 && isStarted == 1) {
            break
          }
          delay(remaining)
        }
        onTimeout()
      }
    }
  }

  fun start() {
    // Calling start() again while started pushes the deadline back from now.
    lastActivityTime = clock()
    isStarted = 1
  }

  fun stop() {
    isStarted = 0
  }
}
