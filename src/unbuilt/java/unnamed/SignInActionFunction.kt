package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 counts the action and the continuation. The bound receiver is the presenter.
 */
private class SignInActionFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SignInViewModel::class.java,
    "sendAction",
    "sendAction(Lunnamed/SignInAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), (SignInAction, Continuation<Any?>) -> Any? {
    override fun invoke(p1: SignInAction, p2: Continuation<Any?>): Any? {
        val presenter = receiver as SignInViewModel
        val call: suspend () -> Any? = { presenter.sendAction(p1) }
        // This runs on the caller's continuation. It returns the suspension marker if
        // sendAction suspends, otherwise its result.
        return call.startCoroutineUninterceptedOrReturn(p2)
    }
}
