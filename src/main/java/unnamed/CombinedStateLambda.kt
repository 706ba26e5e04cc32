package unnamed

import kotlin.coroutines.Continuation

/**
 * StateFlowHolder's (app.salo.interactors.inbox.ObserveIsFriendLocked's) combine step, kind 1, the
 * only kind a file names: whether the friend lock holds, from the inbox, the user's friend states
 * and the feature flags.
 */
class CombinedStateLambda(
    holder: StateFlowHolder,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (InboxState, Map<UserId, LocalAccountFriend>?, FeatureFlagsState) -> Boolean {
    override suspend fun invoke(inbox: InboxState, friends: Map<UserId, LocalAccountFriend>?, flags: FeatureFlagsState): Boolean =
        // guess: locked while the friend_lock flag is on and the user has no friend and no conversation yet.
        flags.featureFlags.isFriendLocked &&
            friends.orEmpty().values.none { it.state == FriendState.FRIEND } &&
            inbox.data.isEmpty()
}
