package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

/**
 * Holds the room state built from the profile flow of [profiles] and waits on
 * the session flow of [tokens].
 */
class RoomConnector(profiles: FriendManager, val tokens: TokenRepository) {
    /**
     * Declared before flow, because property initializers run in order and flow is built from
     * scope.
     */
    val scope =
        profiles.profileFlow.shareIn(CoroutineScope(AppDispatchers.io), SharingStarted.Eagerly, 1)

    /**
     * The profile once there is one (null while signed out is skipped).
     */
    val flow = scope.filterNotNull()

    /** Suspends until the session flow of [tokens] holds a signed-in session and returns its user id. */
    suspend fun currentUserId(): UserId = UserId(tokens.tokenFlow.filterIsInstance<AuthResult>().first().sessionId)
}
