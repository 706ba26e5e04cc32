/*
 * Combines the inbox, friends and third-provider state flows through CombinedStateLambda into one
 * StateFlow, shared eagerly on a background-dispatcher scope so it starts collecting at
 * construction and reads false until the first combined value arrives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowHolder {
    public final StateFlow state;

    public StateFlowHolder(FriendManager friendsCache, InboxController inboxCache, FeatureFlagsProvider achievementCache) {
        // Each getClass call fails fast with a NullPointerException when an argument is null.
        friendsCache.getClass();
        inboxCache.getClass();
        achievementCache.getClass();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(AppDispatchers.background);
        this.state = FlowKt.stateIn(FlowKt.combine(inboxCache.getState(), friendsCache.getFriendsFlow(), achievementCache.getState(), new CombinedStateLambda(this, null, (byte) 1)), scope, SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }
}
