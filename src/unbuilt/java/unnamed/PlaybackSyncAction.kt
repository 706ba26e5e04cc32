/*
 * Callable that sets a player for one group's audio based on which item the shared state marks as
 * current.
 */
package unnamed

internal class PlaybackSyncAction(
  val state: FocusHolder,
  val playbackSource: GroupMedia,
  val player: MessageSender,
  val sourceInfo: SerializedValue,
) : () -> Unit {

  override fun invoke() {
    val state = state
    val player = player
    val records = state.items
    val currentPlaybackStatus = state.status
    val currentPlayedItem = records.getOrNull(state.index)
    val playedMediaId =
      if (currentPlayedItem is Audio2) {
        currentPlayedItem.mediaId
      } else {
        null
      }
    val group2Id = playbackSource.id.mediaId
    // Same media and PLAYING: setEnabled(false). Different media: send a one-item Audio2 list,
    // then enable. Same media and FINISHED: seek to 0, then enable. Same media in any other
    // status: enable only.
    if (playedMediaId == group2Id && currentPlaybackStatus == PlaybackStatus.PLAYING) {
      player.setEnabled(false)
    } else {
      if (playedMediaId != group2Id) {
        // sourceInfo must be a LoadedSerializedValue here; any other subtype throws
        // ClassCastException.
        val mediaItem = Audio2(group2Id, (sourceInfo as LoadedSerializedValue).value)
        player.sendItems(CollectionHelpers.wrapSingle(mediaItem))
      } else if (currentPlaybackStatus == PlaybackStatus.FINISHED) {
        player.dispatchSeek(0, 0L)
      }
      player.setEnabled(true)
    }
  }
}
