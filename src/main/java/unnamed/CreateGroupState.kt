/*
 * Immutable state for a form that picks friends and a name and tracks whether creation is running
 * or done; change it by copying.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

data class CreateGroupState(
    val friendsListState: ComposeContent,
    // Never set
    val group: Nothing? = null,
    val friendsData: ItemListState,
    val selectedFriendsIds: Set<String>,
    val enteredName: String,
    val isInProgress: Boolean,
    val created: Boolean,
    /** The friends list's scroll position. */
    val listState: LazyListState = LazyListState(),
)
