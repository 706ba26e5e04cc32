/*
 * Holds a shared one-minute Duration constant, created once when the object is first used.
 */
package unnamed

import java.time.Duration

public object DefaultTimeouts {
    public val ONE_MINUTE: Duration = Duration.ofMinutes(1)
}
