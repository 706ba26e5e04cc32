/*
 * Handles one sync request after a per-group throttle kept in a companion StateFlow, which every
 * instance shares. It takes prev from delayer, then checks whether prev is already present for the
 * action's kind. It calls source.syncUploads only when the request would change that presence. The
 * remaining action kinds return without syncing.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

class SyncProcessor(
    val source: MultiPurposeHolder,
    val sink: MultiPurposeHolder,
    val delayer: RoomConnector
) : UseCase<SyncRequest, Unit>() {

    companion object {
        /**
         * Maps each group to the start of its current 100 ms window.
         */
        val lastSyncTimes = MutableStateFlow<Map<GroupId, Long>>(emptyMap())
    }

    override suspend fun run(request: SyncRequest) {
        val group = request.action.target.group
        val now = WallClock.now().toEpochMillis()

        // Keeps the previous time while it is less than 100 ms old, otherwise stores now.
        val time = lastSyncTimes.getAndUpdate {
            // getAndUpdate returns the map from before the update. With last=1000 and now=1050,
            // the time stays 1000 and the request is skipped. With now=1200, the result is the old
            // 1000, and 200 ≥ 100, so the request proceeds.
            val last = it[group] ?: 0L
            val next = if ((now - last) < 100L) last else now
            it + (group to next)
        }[group] ?: 0L

        // Skip when this group was already handled less than 100 ms ago.
        if ((now - time) < 100) return

        val prev = delayer.delay()
        val action = request.action.action
        val isPresent = when (action) {
            is ReactionData -> {

                // Duplicate reactions collapse in this set, but the check below compares against
                // the list's full size.
                val query = action.reactions.map { ReactionIdHolder(it, group) }.toSet()

                val reactions = sink.buildReactionQuery(query).await()
                val ids = reactions.map { ItemId(it.id) }
                // True only when the count of returned ids equal to prev matches the reaction
                // count. For example, two reactions whose two rows both carry prev's id give true.
                action.reactions.size == ids.count { it == prev }
            }
            is Text2 -> {
                // For this kind, presence means prev is among the ids of the reactions observed
                // for the target.
                val known = source.observeReactions(request.action.target).await().map { ItemId(it.id) }.toSet()
                prev.isIn(known)
            }
            is Audio -> {
                val known = source.observeReactions(request.action.target).await().map { ItemId(it.id) }.toSet()
                prev.isIn(known)
            }
            is MatchingInfo -> {
                val known = source.observeReactions(request.action.target).await().map { ItemId(it.id) }.toSet()
                prev.isIn(known)
            }
            is RecapMessage -> {
                val known = source.observeReactions(request.action.target).await().map { ItemId(it.id) }.toSet()
                prev.isIn(known)
            }
            is FileMessage -> {
                val known = source.observeReactions(request.action.target).await().map { ItemId(it.id) }.toSet()
                prev.isIn(known)
            }
            is MemberLeft -> return
            is MeetingCall -> return
            is BackgroundChanged -> return
            is NameChangedEvent -> return
            is MemberJoined -> return
            is GroupCreated -> return
            is SystemNotice -> return
            is PollMessage -> return
        }

        // Nothing to do when the current state already matches the requested one.
        if (isPresent) {
            if (request.isAdded) return
        } else {
            if (!request.isAdded) return
        }

        // Reached only when the request flips presence: adding something absent, or removing
        // something present.
        source.syncUploads(request.action, request.reaction, request.isAdded)
    }

}
