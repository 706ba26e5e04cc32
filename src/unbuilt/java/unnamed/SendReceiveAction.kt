/*
 * Forwards frames to the dispatcher as SEND events when kind is 0, and as RECV events otherwise.
 */
package unnamed

class SendReceiveAction(
    val dispatcher: CallbackDispatcher2,
    val frames: List<*>,
    val kind: Byte,
) {
    suspend operator fun invoke(scope: TaskScope) {
        when (kind.toInt()) {
            0 -> dispatcher.handleFrames(FrameEventKind.SEND, frames)
            else -> dispatcher.handleFrames(FrameEventKind.RECV, frames)
        }
    }
}
