package unnamed

/**
 * The account sync API (AppComponent.provideAccountSyncApi, also DependencyFactory case 24): the
 * inbox provider, the account observer, the user observer's channel task and the local groups
 * store. A new one on each call.
 */
class SyncManager(
    @JvmField val inboxProvider: InboxController,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val observeUserTask: ObserveUserTask,
    @JvmField val localGroupsStore: ItemStateStore,
) {
    /**
     * The P2P group shared with [userId] from the local groups store (ReactionReplyActivityWorker's
     * RetrieveP2PGroup); a Failure when the store holds none.
     */
    fun load(userId: UserId): Outcome {
        val group = localGroupsStore.stateFlow.value.values
            .map { it.local }
            .firstOrNull { it.type == GroupType.P2P && it.participants.hasParticipant(userId.value) }
        return if (group != null) Success(group) else Failure(NoSuchElementException("No P2P group with $userId"))
    }
}
