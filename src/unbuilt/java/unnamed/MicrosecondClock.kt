/*
 * Gives wall-clock time in microseconds at millisecond resolution.
 */
package unnamed

object MicrosecondClock : Clock {
    override val nowMicros: Long
        get() = System.currentTimeMillis() * 1000L
}
