package unnamed

import kotlinx.serialization.Serializable

/**
 * What a sign-up started from a link joins: a group (a chat or thread link) or a user (a profile
 * link). [screen] is the screen the link was opened on. Serializable, as the sign-up steps that
 * carry it are stored.
 */
@Serializable
sealed class ScreenData {
    @Serializable
    data class ThreadAction(
        val id: GroupId,
        val senderId: String?,
        val linkId: String?,
        val screen: String?,
    ) : ScreenData()

    @Serializable
    data class ProfileAction(
        val userId: String,
        val linkId: String?,
        val screen: String?,
    ) : ScreenData()
}
