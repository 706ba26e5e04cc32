/*
 * Applies one activity event to the shared session record in SessionLogger. It opens and persists
 * a session when none exists, logs, persists and replaces it after a gap beyond the timeout,
 * counts shorter gaps over one second as interruptions, then stamps the event time and writes a
 * summary.
 */
package unnamed

import android.content.Context

internal class SessionTrackerTask(
    val timestamp: Long,
    val activityName: String,
    val appContext: Context,
) : Runnable {
    override fun run() {
        // Read before any change, so a session with no recorded event time skips both gap checks.
        val lastEventTime = SessionLogger.sessionInfo?.lastEventTime
        if (SessionLogger.sessionInfo == null) {
            SessionLogger.sessionInfo = SessionInfo(timestamp, null)
            SessionEventsStorage.persist(
                appContext = appContext,
                event = activityName,
                sessionId = SessionLogger.sessionId,
            )
        } else if (lastEventTime != null) {
            val lastBgToFg = timestamp - lastEventTime
            // Session timeout in seconds, 60 when no app settings are available
            val sessionTimeout =
                AppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())?.sessionTimeoutInterval
                    ?: 60
            // The timeout is in seconds and the gap in ms: with 60, a 61000 ms gap starts a new
            // session and a 5000 ms gap counts one interruption.
            if (lastBgToFg > sessionTimeout * 1000) {
                SessionEventsStorage.logSession(
                    event = activityName,
                    sessionInfo = SessionLogger.sessionInfo,
                    sessionId = SessionLogger.sessionId,
                )
                SessionEventsStorage.persist(
                    appContext = appContext,
                    event = activityName,
                    sessionId = SessionLogger.sessionId,
                )
                SessionLogger.sessionInfo = SessionInfo(timestamp, null)
            } else if (lastBgToFg > 1000L) {
                SessionLogger.sessionInfo?.run {
                    interruptionCount++
                }
            }
        }
        // Runs on every path, so the next event measures its gap from this one.
        SessionLogger.sessionInfo?.run {
            this.lastEventTime = timestamp
        }

        SessionLogger.sessionInfo?.writeSummary()
    }
}
