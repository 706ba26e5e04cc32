package unnamed

import kotlin.coroutines.cancellation.CancellationException

/*
 * The account changes that the cradle's steps send through the account repository's update
 * (FriendManager.applyChange, v2/account/update), each a transform of the account sent, as
 * PhoneRequest is for the phone number.
 */

/** A change to the account's profile (setName's). */
sealed class ProfileChange : (EventSession) -> EventSession {
    data class PersonalName(val firstName: String, val lastName: String) : ProfileChange() {
        override fun invoke(account: EventSession): EventSession = account.copy(firstName = firstName, lastName = lastName)
    }
}

/** PublishUsername's change. */
class UsernameUpdate(private val username: String) : (EventSession) -> EventSession {
    override fun invoke(account: EventSession): EventSession = account.copy(username = username)
}

/** PublishAvatarWork's change: the uploaded picture's address as the account's avatar. */
class AvatarUpdate(private val uploadImageResult: String) : (EventSession) -> EventSession {
    override fun invoke(account: EventSession): EventSession = account.copy(avatarUrl = uploadImageResult)
}

/** The name saved, or why it wasn't, as setName reads it. */
suspend fun FriendManager.updateName(change: ProfileChange.PersonalName): Result<EventSession> =
    try {
        Result.success(applyChange(null, change))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
