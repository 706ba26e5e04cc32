/*
 * Closed set of one-off reply outcomes: text copied, reported, deleted.
 */
package unnamed

sealed class ReplyEvent {

    data object TextCopied : ReplyEvent()

    data object ReplyReported : ReplyEvent()

    data object ReplyDeleted : ReplyEvent()
}
