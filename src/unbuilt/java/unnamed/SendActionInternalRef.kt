package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference

// Bound reference to sendActionInternal; the call goes through a static entry point that also takes the continuation
private class SendActionInternalRef(receiver: Any) :
    FunctionReference(
        2,
        receiver,
        AddFriendsToGroupPresenter::class.java,
        "sendActionInternal",
        "sendActionInternal(Lapp/salo/ui/composable/group/friends/AddFriendsToGroupAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ), Function2<AddFriendsToGroupAction, Continuation3<Unit>, Any?> {
    /**
     * The cast assumes the bound receiver is an AddFriendsToGroupPresenter, and any other receiver
     * throws ClassCastException. Arity 2 covers the action plus the continuation.
     */
    override fun invoke(p1: AddFriendsToGroupAction, p2: Continuation3<Unit>): Any? =
        AddFriendsToGroupPresenter.callSendActionInternal(receiver as AddFriendsToGroupPresenter, p1, p2)
}
