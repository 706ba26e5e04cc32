/*
 * Keeps shared session state for sensor tracking: a sensor trigger, a manager, a watcher, enable
 * flags and a session id. getSessionId creates the id the first time it is asked for and returns
 * that same id afterwards.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @JvmField
    val sensorTrigger = SensorTrigger()

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var sessionWatcher: SensorSessionWatcher? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    val trackingEnabled = AtomicBoolean(true)

    @JvmField
    val sensorEnabled = AtomicBoolean(false)

    @Volatile
    @JvmField
    var sessionActive: Boolean = false

    @JvmStatic
    fun getSessionId(): String? {
        // Once CrashShield has marked this class as crashing, every call returns null at once.
        if (CrashShield.isCrashing(SessionTracker::class.java)) return null
        try {
            // The id is created once, as a random UUID string, and reused by later calls.
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId
        } catch (t: Throwable) {
            // Any failure is handed to CrashShield, and the caller gets null rather than an
            // exception.
            CrashShield.handleThrowable(t, SessionTracker::class.java)
            return null
        }
    }
}
