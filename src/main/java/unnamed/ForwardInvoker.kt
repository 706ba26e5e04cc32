/*
 * Ignores the given media id and calls action with the fixed reply argument.
 */
package unnamed

class ForwardInvoker(
    val action: (GroupReply) -> Unit,
    val argument: GroupReply
) : (GroupMediaId) -> Unit {
    override fun invoke(mediaId: GroupMediaId) {
        action(argument)
    }
}
