package unnamed

import androidx.compose.runtime.DisposableEffectResult

// Clears the stored group selection if it still points at this chat's group.
class ClearSelectionCallback(
  private val albumStore: AlbumStore,
  private val chatModel: ChatModel
) : DisposableEffectResult {
  override fun dispose() {
    val targetGroupId = chatModel.navigationTarget.groupId()

    // If another writer changes the selection between the read and the write, the loop retries.
    // Other groups' selections are left untouched.
    while (true) {
      val currentState = albumStore.selectedGroup.value
      val newState = if (currentState?.value == targetGroupId) null else currentState

      if (albumStore.selectedGroup.compareAndSet(currentState, newState)) {
        return
      }
    }
  }
}
