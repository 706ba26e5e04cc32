package unnamed

/**
 * Handles an update received on a channel. Updates for the current room are skipped,
 * the others are passed on to the [FriendManager].
 */
class ChannelUpdateHandler(
  private val remoteStore: FriendManager,
  private val nameSource: RoomConnector
) : UseCase<ChannelUpdate, Unit>() {
  override suspend fun doWork(obj: ChannelUpdate) {
    val packet = obj.id
    // Suspends until the current room is known.
    val currentGroupId = nameSource.currentUserId()
    // Updates for the current room are dropped before anything is saved or forwarded.
    if (packet == currentGroupId.value) {
      return
    }
    val messageData = obj.message
    // A null or empty message is not saved, but the update is still forwarded.
    if (messageData != null) {
      if (messageData.isNotEmpty()) {
        Analytics.track(ChannelMessage(messageData))
      }
    }
    val uid = obj.id
    val type = obj.type
    remoteStore.addFriend(uid, type)
  }
}
