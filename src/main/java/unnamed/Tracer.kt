package unnamed

import android.os.SystemClock

/**
 * Starts named performance traces. DisplayLiveActivity times each live activity it shows with one
 * ("live_activity_<kind>").
 */
interface Tracer {
    fun startTrace(name: String): PerformanceTrace
}

/** One named trace; its timer is started when the work begins and stopped when it ends. */
class PerformanceTrace(val name: String) {
    val timer = TraceTimer()
}

/** Measures the time between start and stop on the elapsed-realtime clock. */
class TraceTimer {
    var startedAtMillis: Long = -1L
        private set
    var elapsedMillis: Long = 0L
        private set

    fun start() {
        startedAtMillis = SystemClock.elapsedRealtime()
    }

    /** Stopping a timer that was never started leaves the elapsed time at 0. */
    fun stop() {
        if (startedAtMillis >= 0) elapsedMillis = SystemClock.elapsedRealtime() - startedAtMillis
    }
}
