/*
 * Streams a user's profile as Result values from the local database. A stored row becomes a
 * Profile only when username, names, avatar and country code are all set. Repeated equal profiles
 * are dropped, and an absent one is replaced by what refreshUser returns. A child coroutine
 * meanwhile refreshes a stale copy, and coroutineScope waits for both that check and the emission.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ObserveUserSuspendLambda(val repository: UserRepository, val userId: String) :
  suspend (FlowCollector<Result<Profile>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<Profile>>) {
    val profiles = repository.userDao.observeUser(userId)
      .map { user ->
        var profile: Profile? = null
        if (user != null) {
          val id = user.id
          val username = user.username
          val firstName = user.firstName
          val lastName = user.lastName
          val avatarUrl = user.avatarUrl
          val countryCode = user.countryCode
          if (username != null && firstName != null && lastName != null && avatarUrl != null && countryCode != null) {
            val friendCount = user.friendCount ?: 0
            val updatedAt = user.updatedAt ?: 0L
            profile = Profile(
              UserId(id),
              username,
              firstName,
              lastName,
              avatarUrl,
              countryCode,
              friendCount,
              user.birthday,
              user.createdAt,
              updatedAt,
            )
          }
        }
        profile
      }
      .distinctUntilChanged()
      .map { profile ->
        if (profile != null) {
          Result.success(profile)
        } else {
          // This branch runs both for a missing row and for a row lacking a required field.
          repository.refreshUser(userId)
        }
      }
    coroutineScope {
      launch {
        // A failed remote call yields null, which below forces a refresh rather than ending the
        // flow.
        val remoteUpdatedAt = runCatching { repository.userApi.fetchUpdatedAt(userId) }.getOrNull()
        val user = repository.userDao.observeUser(userId).firstOrNull()
        if (user != null) {
          // With a stored value of 100 and a remote value of 150, a refresh runs; equal values of
          // 150 skip it.
          val updatedAt = user.updatedAt
          // Refresh when the stored copy is older than the remote one or a timestamp is missing.
          if (updatedAt == null || remoteUpdatedAt == null || updatedAt < remoteUpdatedAt) {
            repository.refreshUser(userId)
          }
        }
      }
      collector.emitAll(profiles)
    }
  }
}
