/*
 * Sorts outgoing groups by whether any participant other than p2pMe already belongs to an active,
 * unarchived P2P incoming group. Overlapping outgoing groups are delayed and linked in the store
 * to the matching existing group. The others are accepted, and any remote id they hold in the
 * store's state is cleared. The result is the incoming list followed by the accepted groups.
 */
package unnamed

private class PairMergeContinuation(
    private val scope: PagePipeline
) {

    suspend operator fun invoke(
        stateIncoming: List<GroupRecord>,
        stateOutgoing: List<GroupRecord>
    ): List<GroupRecord> {

        val store = (scope.mapper as ItemStateHolder)
        val p2pMe = (scope.loader as RoomObserver).awaitRoom()

        val existingTargets = stateIncoming
            .filterNotNull()
            .filter { it.comp.chatKind == ChatKind.P2P }
            .filter { !it.comp.isArchived }
            .map { it.comp.channel.getAll() }
            .flatten()

        // p2pMe is left out of this set, so only other participants can cause an outgoing group
        // to be delayed.
        val routed = existingTargets.filter { it.profile != p2pMe }.map { ItemId(it.profile) }.toSet()

        val accepted = mutableListOf<GroupRecord>()
        val delayed = mutableListOf<GroupRecord>()

        stateOutgoing.forEach { g ->
            val targets = g.comp.channel.getAll()

            // Since routed excludes p2pMe, a group whose only participant is p2pMe is always
            // accepted.
            val conflict = targets.any { ItemId(it.profile) in routed }

            if (conflict) delayed += g
            else accepted += g
        }

        // Keys each existing group by its first participant other than p2pMe. If two groups share
        // that participant, toMap keeps the later one.
        val existingById = stateIncoming
            .filterNotNull()
            .filter { it.comp.chatKind == ChatKind.P2P }
            .filter { !it.comp.isArchived }
            .mapNotNull { g ->
                val t = g.comp.channel.getAll()
                    .firstOrNull { it.profile != p2pMe }
                    ?: return@mapNotNull null

                ItemId(t.profile) to ActionTarget(g.comp.groupId)
            }
            .toMap()

        val delayedLinks = delayed.mapNotNull { g ->
            val target = g.comp.channel.getAll()
                .firstOrNull { it.profile != p2pMe }
                ?: return@mapNotNull null

            // A delayed group can still be dropped here: it may have overlapped through a
            // participant other than its first non-self one.
            val existing = existingById[ItemId(target.profile)] ?: return@mapNotNull null

            ActionTarget(g.comp.groupId) to
                    existing
        }.toTypedArray()

        store.updateItems(*delayedLinks)

        val acceptedIds = accepted.map { ActionTarget(it.comp.groupId) }

        // Rebuilds the mapping from the latest state on every pass and retries until compareAndSet
        // succeeds, so edits made by others between the read and the write are kept.
        while (true) {
            val previous = store.stateFlow.value
            var mapping = previous

            val localGroups = acceptedIds
                .mapNotNull { mapping[it] }

            // Entries that already have a remote id get it cleared
            val sent = localGroups
                .filter { it.remoteId != null }
                .map { it.copy(remoteId = null) }
                .associateBy { ActionTarget(it.local.groupId) }

            if (sent.isNotEmpty()) {
                mapping = mapping + sent
            }

            val n = store.stateFlow.compareAndSet(
                expect = previous,
                update = mapping
            )

            if (n) break
        }

        return stateIncoming + accepted
    }
}
