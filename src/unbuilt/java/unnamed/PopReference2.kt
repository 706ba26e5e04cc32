/*
 * Bound function value that calls pop on its InboxViewModel receiver.
 */
package unnamed

internal class PopReference2(boundReceiver: Any?) :
    FunctionRef(0, boundReceiver, InboxViewModel::class.java, "pop", "pop()V", 0), Function0<Unit> {

    override fun invoke() {
        (receiver as InboxViewModel).pop()
    }
}
