/*
 * Adapts a media callback to take a sent comment, passing on only its reply target.
 */
package unnamed

class ReplyTargetForwarder(
    private val callback: (GroupMedia) -> Unit
) : (AlbumState.LastSentComment) -> Unit {
    override fun invoke(it: AlbumState.LastSentComment) {
        callback(it.replyTo)
    }
}
