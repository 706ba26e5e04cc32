/*
 * Publishes a new username by lowercasing it and sending it to the account repository, then maps
 * the outcome to a PublishResult: Ok on success, Taken for an HTTP conflict code, Error for
 * anything else.
 */
package unnamed

import unnamed.HttpStatusException as ApiException
import unnamed.PublishUsername.PublishUsernameParams
import kotlin.coroutines.cancellation.CancellationException

/**
 * Update the user's username with the one they provided.
 *
 */

class PublishUsername(private val repository: AccountRepository) : UseCase<PublishUsernameParams, PublishResult>() {

    data class PublishUsernameParams(val username: String)

    override suspend fun doWork(params: PublishUsernameParams): PublishResult {
        return try {
            val username = params.username.lowercase()
            repository.updateInternal(UsernameUpdate(username))
            return PublishResult.Ok
        } catch (e: ApiException) {
            when (e.code) {
                Attributes.Conflict -> PublishResult.Taken
                else -> PublishResult.Error
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            PublishResult.Error
        }
    }
}
