/*
 * Reads the current instant from the system UTC clock and converts it to a kotlinx-datetime
 * Instant; epochMillis builds on it.
 */
package unnamed

import java.time.Clock
import java.time.Instant
import kotlinx.datetime.toKotlinInstant

object TimestampFactory {
    /**
     * Lets Java callers use TimestampFactory.now() directly, without INSTANCE.
     */
    @JvmStatic
    fun now(): kotlinx.datetime.Instant {
        val instant: Instant = Clock.systemUTC().instant()
        return instant.toKotlinInstant()
    }

    /** [now] in milliseconds since the epoch. */
    @JvmStatic
    fun epochMillis(): Long = now().toEpochMilliseconds()
}
