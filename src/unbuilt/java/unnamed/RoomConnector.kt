package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the room state built from the profile flow of [profiles] and waits on
 * the room flow of [tokens].
 */
class RoomConnector(profiles: ProfileStore, val tokens: TokenRepository) {
    /**
     * Declared before flow, because property initializers run in order and flow is built from
     * scope.
     */
    val scope: ChannelFlowWrapper =
        FlowUtils.collectInScope(FlowAdapters.adapt(profiles.profileFlow), CoroutineScope(AppDispatchers.io), StartPolicy)

    /**
     * The value 29 is passed through to DerivedFlow unchanged.
     */
    val flow: DerivedFlow = DerivedFlow(scope, this, 29)

    /** Suspends until the room flow of [tokens] gives a value and returns it. */
    suspend fun awaitRoom(): Any? = (FlowAwait.first(MappedFlow(tokens.tokenFlow, 25)) as Outcome).value
}
