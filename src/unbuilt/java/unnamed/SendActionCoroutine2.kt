/*
 * Suspends until the given reply event is sent to presenter.actions.
 */
package unnamed

internal class SendActionCoroutine2(
    private val presenter: ChatListPresenter,
    private val message: ReplyEvent2,
) {
    suspend fun run() {
        presenter.actions.send(message)
    }
}
