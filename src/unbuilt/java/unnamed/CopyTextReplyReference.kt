/*
 * Copies a text reply's message to the clipboard, then emits TextCopied on the receiver's events
 * with tryEmit.
 */
package unnamed

import app.salo.platform.navigation.copyToClipboard

class CopyTextReplyReference(private val receiver: ReplyActions) : (GroupReply.Content.Text) -> Unit {
    override fun invoke(state: GroupReply.Content.Text) {
        copyToClipboard(state.message)
        receiver.events.tryEmit(ReplyEvent.TextCopied)
    }
}
