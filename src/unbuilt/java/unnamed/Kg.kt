/*
 * Adds app events to persisted storage. Each call loads what is stored, adds the new events per
 * access-token/app pair and persists the merged result. Both methods are @Synchronized, so one
 * load-add-persist cycle does not interleave with another. Both also return early once CrashShield
 * flags this class.
 */
package unnamed

object AppEventStore {
    @JvmField
    val SCHEMA_VERSION: Int = 0

    @JvmStatic
    @Synchronized
    public fun saveEvents(
        accessTokenAppIdPair: AccessTokenAppIdPair,
        appEvents: AppEventBatch,
    ) {
        if (CrashShield.isObjectCrashing(AppEventStore::class.java)) {
            return
        }

        try {
            val schemaVersion = AppEventConfig.version
            val eventsToPersist = EventPersistence.load()
            eventsToPersist.addEvents(accessTokenAppIdPair, appEvents.events())
            EventPersistence.persist(eventsToPersist)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AppEventStore::class.java)
        }
    }

    @JvmStatic
    @Synchronized
    public fun saveAllEvents(
        eventsToPersist: EventsToPersist,
    ) {
        if (CrashShield.isObjectCrashing(AppEventStore::class.java)) {
            return
        }

        try {
            val schemaVersion = AppEventConfig.version
            val previouslyPersistedEvents = EventPersistence.load()
            for (accessTokenAppId in eventsToPersist.keys()) {
                // A key with no value throws here. The catch passes the error to CrashShield, and
                // nothing is persisted for this call.
                val appEvents = eventsToPersist[accessTokenAppId] ?: error("Required value was null.")
                previouslyPersistedEvents.addEvents(accessTokenAppId, appEvents.events())
            }
            EventPersistence.persist(previouslyPersistedEvents)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AppEventStore::class.java)
        }
    }
}
