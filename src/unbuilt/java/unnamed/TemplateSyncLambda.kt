/*
 * Runs one of three sync tasks for a group and the current user, chosen by the variant byte. Each
 * task calls a use case from SyncSource and reads its Success or Failure result. On Success it
 * sends or emits an event through SyncSource, and on Failure it returns without one.
 */
package unnamed

class TemplateSyncLambda(
    private val syncContext: SyncContext,
    private val syncSource: SyncSource,
    private val variant: Byte,
) {

    /**
     * Swaps the argument order and fixes variant 1, so objects made this way always load the
     * profile.
     */
    constructor(syncSource: SyncSource, syncContext: SyncContext) : this(syncContext, syncSource, 1)

    // Variant 0 syncs participants, 1 loads the profile, any other shares the link.
    suspend fun run() {
        when (variant.toInt()) {
            0 -> syncParticipants()
            1 -> loadProfile()
            else -> shareLink()
        }
    }

    private suspend fun syncParticipants() {
        // The user's id is added to the set after mapping, so it appears once even when the user
        // is a participant: participants a and b plus user a gives {a, b}.
        val participantIds = syncContext.group.participants.getAll().map { participant ->
            ItemId(participant.id)
        }.toSet() + ItemId(syncContext.userId)

        val selected = syncSource.selectionUseCase.execute(
            ItemSelection(syncContext.group.groupId, participantIds)
        )
        // A failed selection emits nothing.
        if (selected is Success) {
            selected.value
            syncSource.output.emit(ParticipantsSynced)
        }
    }

    private suspend fun loadProfile() {
        val media: BaseFlow? = when (val result = syncSource.itemUseCase.execute(ItemId(syncContext.userId))) {
            is Success -> result.value
            is Failure -> null
        }
        // A Failure or a null from DraftMedia.load ends the method before the report event is
        // sent.
        val profile: UserInfo = media?.let { loaded ->
            val info: UserInfo? = when (val result = DraftMedia.load(loaded)) {
                null -> null
                is Success -> result.value
                is Failure -> null
            }
            info
        } ?: return
        syncSource.events.send(ToReportReason(syncContext.group, profile))
    }

    private suspend fun shareLink() {
        val response = syncSource.profileUseCase.execute(
            ProfileParams(
                userId = syncContext.userId,
                fields = 6,
                force = false,
            )
        )

        val sync: ShareLinkParams = when (response) {
            is Success -> response.value
            is Failure -> null
        } ?: return
        syncSource.events.emit(ShareLinkGenerated(sync))
        // The task starts in the source's scope only after the share-link event has been emitted.
        zhl.e(
            syncSource.scope,
            null,
            null,
            TaskLoader(syncContext, null, 11),
            3,
        )
    }
}
