package unnamed

/**
 * The receiver must be an InboxViewModel, or invoke fails on the cast.
 */
internal class StackPopReference(receiver: Any) : FunctionReference(0, receiver, InboxViewModel::class.java, "pop", "pop()V", 0), Function0<Unit> {
    override fun invoke() = (receiver as InboxViewModel).pop()
}
