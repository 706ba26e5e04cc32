package unnamed

public class ScheduledSyncController(
    private val config: RoomsLocalStore
) {
    private val stateFlow = pyg.a<SyncEvent?>(null)
    val stateHolder = otj.c(stateFlow)

    private val statusFlow =
        otj.f(
            i5k.l(TransformingFlow(config.store.c, 5)),
            rtl.a(bsk.c() + fn3.a.c),
            beg.a,
            null
        )

    private val statusSource = ChannelFlowProducer(statusFlow, 25)

    suspend fun isDueForSync(currentTime: bu8): Boolean {
        val status = htj.a(statusSource)
        // Never due once an invite check is pending, it was dismissed, or it was shown three
        // times.
        if (status.hasEnteredRoom || status.hasSkippedIntro || status.invitesShown >= 3) return false

        // Due when no earlier invite is known or the last one is at least RETRY_DELAY old.
        val elapsed = status.lastInviteTimestampMs
            ?.let(TimeConversions::toInstant)?.let(currentTime::b) ?: return true

        // Due at or after 20 hours; for example 19 hours elapsed returns false.
        return pu4.c(elapsed, RETRY_DELAY) >= 0
    }

    suspend fun fetchSyncStatus(): RoomThemeHolder? {
        val styleId = htj.a(statusSource).styleId
        // Without a stored styleId a random theme is picked and its id stored, so later calls
        // reuse it.
        val experiment = if (styleId != null) LegacySdkFactory.fromId(styleId) else run {
            val allocated = RoomThemeHolder.entries.random(nyd.a)
            config.store.v0(GroupQueryCoroutine(allocated.id, null, 18))
            allocated
        }

        return experiment
    }

    suspend fun sendSyncEvent(event: SyncEvent, allocation: String?) {
        // A null allocation leaves the stored id untouched; the event is always published.
        allocation?.let { config.store.v0(GroupQueryCoroutine(it, null, 18)) }
        stateFlow.k(event)
    }

    suspend fun clearPendingSync() {
        config.store.v0(StatusUpdateLambda(2, null, 6))
        stateFlow.k(null)
    }

    suspend fun pauseSync() {
        config.store.v0(StatusUpdateLambda(2, null, 8))
        stateFlow.k(null)
    }

    suspend fun setSyncEnabled(enabled: Boolean) {
        config.store.v0(ScreenLambda(enabled, null))
    }

    suspend fun resumeSync() {
        config.store.v0(StatusUpdateLambda(2, null, 7))
        stateFlow.k(null)
    }

    companion object {
        private val RETRY_DELAY = eyl.f(20, tu4.HOURS)
    }
}
