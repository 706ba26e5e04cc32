package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The user observer (AppComponent.provideObserveUser) over the user repository. A new one on each
 * call.
 */
class NotificationNotifier(
    @JvmField val userRepository: SyncRepository,
) {
    /** The user's profile as a flow of Outcomes (Success with the LightProfile, else Failure), in an Outcome. */
    suspend fun observeUser(userId: UserId): Outcome = try {
        Success(userRepository.observeItem(userId.value).map { user ->
            user?.let(AccountMapper::toLightProfile)?.let(::Success) ?: Failure(NoSuchElementException("No user ${userId.value}"))
        })
    } catch (e: Exception) {
        Failure(e)
    }

    /** The user's profile, avatar bitmap and whether the avatar is a segmented (pixel) one. */
    suspend fun load(userId: String): Triple<UserInfo, Bitmap?, Boolean> {
        val user = userRepository.observeItem(userId).first()
        val name = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").ifBlank { user?.username }
        val avatarUrl = user?.avatarUrl
        val avatar = avatarUrl?.let { loadBitmap(AppContextHolder.app, it) }
        return Triple(UserInfo(userId, user?.username, name), avatar, isSegmentedImageUrl(avatarUrl))
    }
}
