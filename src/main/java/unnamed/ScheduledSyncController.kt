/*
 * Decides whether an intro invite is due and keeps the current sync event for observers. Stored
 * intro status is read from the store's data flow through RoomsIntroKeys.read, deduplicated and
 * shared eagerly on an IO scope as statusFlow. Callers suspend on statusSource until a first
 * non-null status exists. Writes go back through config.store, while events go through stateFlow,
 * which the clear, pause and resume calls set back to null after their store write.
 */
package unnamed

import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Instant

public class ScheduledSyncController(
    private val config: RoomsLocalStore
) {
    private val stateFlow = MutableStateFlow<SyncEvent?>(null)
    val stateHolder = stateFlow.asStateFlow()

    /**
     * It starts eagerly with null as its first value, so the store is read as soon as the
     * controller is built, and equal consecutive statuses are dropped.
     */
    val statusFlow =
        config.store.data.map(RoomsIntroKeys::read).distinctUntilChanged().stateIn(
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            SharingStarted.Eagerly,
            null
        )

    /**
     * The initial null is skipped, so first() here waits until the store has been read at least
     * once.
     */
    val statusSource = statusFlow.filterNotNull()

    suspend fun isDueForSync(currentTime: Instant): Boolean {
        val status = statusSource.first()
        // An invite is never due once the room was entered, the intro was skipped, or three or
        // more invites were shown.
        if (status.hasEnteredRoom || status.hasSkippedIntro || status.invitesShown >= 3) return false

        // Due when no earlier invite is known or the last one is at least RETRY_DELAY old.
        val elapsed = status.lastInviteTimestampMs
            ?.let { currentTime - Instant.fromEpochMilliseconds(it) } ?: return true

        // For example, a last invite 19 hours ago gives false, and one 20 or more hours ago gives
        // true.
        return elapsed >= RETRY_DELAY
    }

    suspend fun fetchSyncStatus(): RoomThemeHolder? {
        val styleId = statusSource.first().styleId
        // A stored style id is resolved directly. Without one, a random entry is picked, its id is
        // written to the store, and that entry is returned.
        return if (styleId != null) RoomThemeHolder.fromId(styleId) else run {
            val allocated = RoomThemeHolder.entries.random(Random)
            config.store.v0(GroupQueryCoroutine(allocated.id, null, 18))
            allocated
        }
    }

    suspend fun sendSyncEvent(event: SyncEvent, allocation: String?) {
        // A null allocation writes nothing, so only the event is emitted.
        allocation?.let { config.store.v0(GroupQueryCoroutine(it, null, 18)) }
        stateFlow.emit(event)
    }

    /**
     * The clear, pause and resume calls write a StatusUpdateLambda that differs only in its last
     * argument, then drop the current event.
     */
    suspend fun clearPendingSync() {
        config.store.v0(StatusUpdateLambda(2, null, 6))
        stateFlow.emit(null)
    }

    suspend fun pauseSync() {
        config.store.v0(StatusUpdateLambda(2, null, 8))
        stateFlow.emit(null)
    }

    suspend fun setSyncEnabled(enabled: Boolean) {
        config.store.update(RoomActivatedEdit(enabled, null))
    }

    suspend fun resumeSync() {
        config.store.v0(StatusUpdateLambda(2, null, 7))
        stateFlow.emit(null)
    }

    companion object {
        private val RETRY_DELAY = 20.toDuration(DurationUnit.HOURS)
    }
}
