/*
 * Maps a visible list item back to its reply by key and reports that reply.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.State

internal suspend fun TrackReplyViewedCoroutine(
    replyTarget: LazyListItemInfo?,
    onViewed: (target: GroupReply) -> Unit,
    chatList: State<List<GroupReply>>,
) {
    if (replyTarget == null) return

    // A placeholder key such as "empty_42" resolves to the same id, "42", as the reply itself; an
    // item with no matching reply is ignored.
    val key = replyTarget.key.toString().removePrefix("empty_")
    val target = chatList.value.firstOrNull { it.id.value.toString() == key } ?: return

    onViewed(target)
}
