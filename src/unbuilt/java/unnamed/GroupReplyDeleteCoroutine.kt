/*
 * Deletes a reply and sends ReplyDeleted while holding the presenter's lock, returning at once if
 * the lock is already held.
 */
package unnamed

class GroupReplyDeleteCoroutine(
    private val model: GroupReplyContextMenuPresenter,
    private val reply: GroupReply
) {
    suspend fun run() {
        if (!model.lock.tryLock(null)) return

        try {
            model.deleteReply.execute(reply)
            model.events.send(ReplyEvent.ReplyDeleted)
        } finally {
            model.lock.unlock(null)
        }
    }
}
