/*
 * A no-argument reference that calls pop on its InboxViewModel receiver each time it is invoked.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class StackPopAction(receiver: Any?) :
    BoundFunctionRef(0, receiver, InboxViewModel::class.java, "pop", "pop()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as InboxViewModel).pop()
    }
}
