/*
 * Turns profile updates into a Boolean online flow: an account counts as online only when it is
 * not the observed account and its last activity is less than OnlineThreshold ago. The two
 * snapshot entry points emit an immediate value from the given profile before any repository
 * update arrives.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import unnamed.LightProfile
import unnamed.LightProfile as SessionInfo
import unnamed.SyncRepository as ProfileRepository

class ObserveIsOnline(
    private val repository: ProfileRepository,
    private val observeAccount: ObserveAccount
) {
    suspend fun flowForUser(user: LightProfile): Flow<Boolean> = flowForAccountId(user.id).onStart {
        // Same rule as the repository path, applied to the snapshot so collectors get a value
        // without waiting.
        emit(!(user.id == observeAccount() || TimeSourceFactory.now() - user.lastActiveTimestampMs >= OnlineThreshold))
    }

    suspend fun flowForSession(session: SessionInfo): Flow<Boolean> = flowForAccountId(session.id).onStart {
        emit(!(session.id == observeAccount() || TimeSourceFactory.now() - session.lastActiveTimestampMs >= OnlineThreshold))
    }

    suspend fun flowForAccountId(accountId: UserId): Flow<Boolean> = repository
        .observeProfile(accountId)
        .mapNotNull { it.getOrNull() }
        .flatMapLatest { user ->
            flow {
                val lastActive = TimeSourceFactory.now() - user.lastActiveTimestampMs
                if (user.id == observeAccount()) {
                    emit(false)
                    return@flow
                }
                if (lastActive >= OnlineThreshold) {
                    emit(false)
                    return@flow
                }
                emit(true)
                // Stays online until the threshold since the last activity has passed
                delay(OnlineThreshold - lastActive)
                emit(false)
            }
        }
}
