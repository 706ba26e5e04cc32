/*
 * Runs a boolean action in one of two modes chosen by the constructor used. In the first, it waits
 * 600 ms, runs the action, and refreshes the holder only if the action returned true. In the
 * second, it refreshes first and then runs the action, but only when the started flag is set.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedActionCoroutine private constructor(private val kind: Byte, private val started: Boolean, private val host: StateHolder, private val action: () -> Boolean) {
    constructor(action: () -> Boolean, host: StateHolder) : this(0, false, host, action)

    constructor(started: Boolean, host: StateHolder, action: () -> Boolean) : this(1, started, host, action)

    suspend fun execute() {
        if (kind == 0.toByte()) {
            delay(600L)
            if (action()) {
                try {
                    StateHolder.update(host)
                } catch (t: Throwable) { }
            }
        } else {
            if (started) {
                StateHolder.update(host)
                action()
            }
        }
    }
}
