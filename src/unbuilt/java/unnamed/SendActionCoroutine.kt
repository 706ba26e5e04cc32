/*
 * File-private suspend helper that hands a ChatAction to ChatViewModel.performAction for the given
 * presenter.
 */
package unnamed

private suspend fun sendActionCoroutine(presenter: ChatViewModel, action: ChatAction) {
    ChatViewModel.performAction(presenter, action)
}
