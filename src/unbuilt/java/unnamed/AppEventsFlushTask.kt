/*
 * Runnable that writes one event batch for a token/app key to the event store, with crash shield
 * guarding the write.
 */
package unnamed

internal class AppEventsFlushTask(
    private val accessTokenAppId: s1,
    private val appEvents: AppEventBatch
) : Runnable {
    override fun run() {
        // Once the queue class is flagged as crashing, nothing is written.
        if (CrashShield.isCrashing(EventQueue::class.java)) {
            return
        }
        try {
            EventStore.persist(accessTokenAppId, appEvents)
        } catch (th: Throwable) {
            CrashShield.handle(th, EventQueue::class.java)
        }
    }
}
