/*
 * Wraps each reply menu target in an OpenReplyContextMenu event for the group handler.
 */
package unnamed

class ResultForwarder(
	private val onEvent: GroupEventHandler
) : (ReplyMenuTarget) -> Unit {
	override fun invoke(event: ReplyMenuTarget) {
		onEvent.handle(GroupEvent.OpenReplyContextMenu(event))
	}
}
