package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Does nothing in waitlist mode; otherwise prefetches through the waitlist controller
 * and then loads the participants.
 */
private suspend fun ParticipantController.prefetchAndLoadParticipants() {
    when (layoutMode) {
        ParticipantsLayoutMode.Waitlist -> return
        else -> waitlistController.prefetchWaitlistIfHost()
    }

    loadParticipants()
}

/**
 * Waits briefly, then applies the pending waitlist page to the displayed participants
 * and the waitlist cache, and clears the pending page.
 */
private suspend fun ParticipantController.syncWaitlist() {
    // Waits 100 ms before reading lastPageState, so the page applied is whichever one was stored
    // by then.
    delay(100.milliseconds)

    val pageState = lastPageState
    if (pageState == null) {
        lastPageState = null

        return
    }

    val waitlist = pageState.first
    val clearCache = pageState.second

    val stateDiff = displayedParticipants.run {
        // Old ids are captured before clear(). Comparing them as sets means a page that only
        // reorders the same ids triggers no refresh.
        val oldIds = items.map { it.id }.toSet()
        val newIds = waitlist.toSet()

        clear()

        for (id in waitlist) {
            // Ids with no matching participant are dropped; displayed order follows the waitlist.
            val participant = participants.find { it.id == id }
            if (participant != null) {
                add(participant)
            }
        }

        updatePagination()

        if (clearCache) {
            waitlistCache.primary.clear()
            waitlistCache.secondary.clear()
            waitlistCache.tertiary.clear()
            waitlistCache.quaternary.clear()
        }

        // primary is always replaced with the new ids, even when clearCache is false.
        waitlistCache.primary.clear()
        waitlistCache.primary.addAll(newIds)

        if (oldIds != newIds) {
            launchUpdate { refreshWaitlist() }
        }

        waitlistCache.diffSets(newIds)
    }

    if (stateDiff.toActivate.isNotEmpty() || stateDiff.toDeactivate.isNotEmpty()) {
        executeGridTransition(stateDiff)
    }

    lastPageState = null
}
