/*
 * Adapts ChatViewModel.sendActionInternal into a suspend function taking a ChatAction.
 */
package unnamed

private class SendActionReference(private val receiver: ChatViewModel) : suspend (ChatAction) -> Unit {
    override suspend fun invoke(action: ChatAction) {
        this.receiver.sendActionInternal(action)
    }
}
