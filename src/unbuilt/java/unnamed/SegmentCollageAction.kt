/*
 * Fetches the segment's image through the segmenter and sends the segment id and image URI, or
 * null on failure, to the handler's action channel.
 */
package unnamed

class SegmentCollageAction(
    private val presenter: ViewState,
    private val segment: GroupMedia,
    private val handler: GroupCollagePresenter
) {
    suspend fun run() {
        val imageUri = presenter.segmenter.fetch(segment).getOrNull()?.value
        handler.actionChannel.send(GroupCollageAction.HandleSegmentedAction(segment.id, imageUri, null))
    }
}
