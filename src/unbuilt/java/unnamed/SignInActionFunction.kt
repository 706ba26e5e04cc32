/*
 * Wraps SignInRootPresenter.sendActionInternal as a function value taking an action and a
 * continuation, bound to one presenter.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

private class SignInActionFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SignInRootPresenter::class.java,
    "sendActionInternal",
    "sendActionInternal(Lapp/example/ui/composable/sign_in/SignInRootAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), (SignInRootAction, Continuation<Any?>) -> Any? {
    override fun invoke(p1: SignInRootAction, p2: Continuation<Any?>): Any? {
        val presenter = receiver as SignInRootPresenter
        val call: suspend () -> Any? = { presenter.sendActionInternal(p1) }
        // Starts the call on p2 without an interceptor. It returns COROUTINE_SUSPENDED if the call
        // suspends, otherwise its result.
        return call.startCoroutineUninterceptedOrReturn(p2)
    }
}
