package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The chat's state (Chat keeps it in the page's registry): where it was opened from, its target,
 * the group once loaded (its replies included) and the reply being typed.
 */
data class ChatModel(
    val entryPoint: EntryPoint,
    val navigationTarget: NavigationTarget,
    val mode: Mode,
    val input: TextFieldValue,
) {
    sealed class Mode {
        data object Loading : Mode()
        data class Group(val group: unnamed.Group) : Mode()
        data object Error : Mode()
    }
}

/** The chat's one-off effects. */
sealed class ChatEffect {
    data class OpenRecap(val params: GroupRecapParams) : ChatEffect()
    data object Close : ChatEffect()
}

/** Where a chat was opened from (ChatHeader names each in its open and close events). */
enum class EntryPoint { PROFILE, ALBUM, DEEPLINK, CHAT, INBOX, CREATE_GROUP, ONBOARDING_SELF, ONBOARDING_FRIENDS }

/** What the group's info page opens with. */
data class OpenInfoParams(val group: Group)

/** What the album opens with: the group, and the media to start at, if any. */
data class AlbumParams(val groupId: GroupId, val mediaId: GroupMediaId? = null)

/** A reply's context menu: the reply and its group. */
data class ReplyMenuTarget(val group: Group, val reply: GroupReply)
