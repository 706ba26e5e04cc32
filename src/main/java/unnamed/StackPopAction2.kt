/*
 * Bound function reference that calls pop() on its InboxViewModel receiver each time it is
 * invoked.
 */
package unnamed

internal class StackPopAction2(receiver: Any?) :
    CallableReferenceBase(0, receiver, InboxViewModel::class.java, "pop", "pop()V", 0), Function0<Unit> {

    override fun invoke() {
        (boundReceiver as InboxViewModel).pop()
    }
}
