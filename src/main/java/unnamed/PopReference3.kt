/*
 * Function reference object that, when invoked, calls pop() on its receiver cast to
 * InboxViewModel.
 */
package unnamed

import unnamed.CallableReferenceBase as FunctionReference

internal class PopReference3(receiver: Any?) : FunctionReference(
    0,
    receiver,
    InboxViewModel::class.java,
    "pop",
    "pop()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as InboxViewModel).pop()
    }
}
