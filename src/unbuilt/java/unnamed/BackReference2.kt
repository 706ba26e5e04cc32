/*
 * Wraps a bound reference to a PhoneSignInRootPresenter's back() as a no-argument function that
 * casts its receiver and calls back.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function0

private class BackReference2(
    target: Any?
) : Function0<Unit>, FunctionReference(0, target, PhoneSignInRootPresenter::class.java, "back", "back()V", 0) {
    override fun invoke() {
        (receiver as PhoneSignInRootPresenter).back()
    }

}
