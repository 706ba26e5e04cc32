/*
 * Fetches a user's remote profile and mirrors it into local storage. fetchProfile wraps the fetch
 * and the store in runCatching, so a failure in either one becomes a failed Result. It rethrows
 * cancellation, deletes the local user on a 404, and otherwise returns the Result unchanged.
 * fetchProfileBlocking runs the same path synchronously.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

class ProfileRepository internal constructor(private val service: UserService, private val userDao: UserDao, private val friendsDao: FriendsDao, private val updateManager: UserUpdateManager) {

    suspend fun fetchProfile(userId: String): Result<RemoteProfile> {
        val result = runCatching {
            service.getProfile(userId).also { wrappedProfile ->
                userDao.updateMinimalUser(
                    LocalProfile(
                        wrappedProfile.id,
                        wrappedProfile.username,
                        wrappedProfile.phoneNumber,
                        wrappedProfile.firstName,
                        wrappedProfile.lastName,
                        wrappedProfile.avatarUrl,
                        wrappedProfile.friendsCount,
                        wrappedProfile.friendState,
                        wrappedProfile.lastActiveTimestampMs,
                        wrappedProfile.updateTimestampMs
                    )
                )
            }
        }
        val error = result.exceptionOrNull()
        // Rethrown so coroutine cancellation propagates to the caller.
        if (error is CancellationException) throw error
        // The stored profile is dropped when the server no longer knows this user.
        if ((error is HttpStatusException) && (error.status == HttpStatusCode.NotFound)) {
            userDao.deleteUser(userId)
        }
        return result
    }

    /**
     * Blocks the calling thread until the suspend fetch finishes.
     */
    fun fetchProfileBlocking(userId: String) = runBlocking { fetchProfile(userId) }
}
