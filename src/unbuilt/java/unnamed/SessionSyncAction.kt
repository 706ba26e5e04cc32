/*
 * Reacts to session updates: when an update reports completion and its source id is tracked in the
 * store, it posts SessionRefresh through ConfigStore.
 */
package unnamed

class SessionSyncAction(
    val store: AppStore
) : SessionEventHandler() {

    override suspend fun handle(event: Any?) {
        syncSession(event as SessionUpdate)
    }

    suspend fun syncSession(update: SessionUpdate) {
        if (update.status !is SessionCompleted) return

        val sessionId = update.source.id.toString()
        val isTracked = store.contains(sessionId)

        if (!isTracked) return

        ConfigStore.post(SessionRefresh)
    }
}
