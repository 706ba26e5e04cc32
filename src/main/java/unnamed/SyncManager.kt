package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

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

    /**
     * The user [query] names, as the user observer's repository loads it (LiveActivityNotifier2's
     * profile link for a SAVED recipient); a Failure when it is not loaded within 10 seconds.
     */
    suspend fun fetchUser(query: UserQuery): Outcome = try {
        val user = withTimeoutOrNull(10_000) {
            observeUserTask.payload.userRepository.observeItem(query.userId).filterNotNull().first()
        }
        if (user != null) Success(user) else Failure(NoSuchElementException("No user ${query.userId}"))
    } catch (e: Exception) {
        Failure(e)
    }
}
