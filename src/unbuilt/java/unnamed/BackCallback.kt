/*
 * Pops the navigator held in the PhoneVerificationModel's state when invoked.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference

internal class BackCallback(receiver: Any?) : FunctionReference(0, receiver, PhoneVerificationModel::class.java, "back", "back()V", 0), () -> Unit {
    override fun invoke() {
        val state = (receiver as PhoneVerificationModel).state
        // If another write lands between the read and the set, retry from the newer value.
        while (true) {
            val old = state.value
            val new = old.copy(navigator = old.navigator.pop())
            if (state.compareAndSet(old, new)) break
        }
    }
}
