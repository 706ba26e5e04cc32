package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat group on screen: ChatHeader sets [selectedGroup] while its chat is resumed, and
 * ClearSelectionCallback clears it again when that chat leaves.
 */
class AlbumStore {
    val selectedGroup = MutableStateFlow<GroupIdHolder?>(null)

    /** Selects [groupId] while [lifecycleState] is at least resumed, else clears the selection. */
    fun update(lifecycleState: Lifecycle.State, groupId: GroupIdHolder) {
        selectedGroup.value = if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) groupId else null
    }
}
