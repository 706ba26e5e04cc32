/*
 * Wraps an InboxViewModel as a no-argument function that calls its pop().
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

// Bound reference to pop()
private class StackPopRef(receiver: Any) :
    FunctionReference(
        0,
        receiver,
        InboxViewModel::class.java,
        "pop",
        "pop()V",
        0,
    ), Function0<Unit> {
    /**
     * The receiver is typed Any, so the cast throws if the receiver is not an InboxViewModel.
     */
    override fun invoke() {
        (receiver as InboxViewModel).pop()
    }
}
