// Stands in for the app's wrapper over Firebase Analytics (firebase-analytics), which Maven
// Central doesn't serve: a plain stand-in that records nothing and sends no events.
package unnamed

class PlatformFirebaseAnalytics {
    /** Logs an event under its name (the startup hooks' analytics forwarder); the stand-in sends nothing. */
    fun logEvent(name: String) {}
}
