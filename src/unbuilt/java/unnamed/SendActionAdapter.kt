/*
 * Exposes the presenter's sendActionInternal as a two-argument function value taking an action and
 * a continuation, so it can be handed to code expecting such a function.
 */
package unnamed

private class SendActionAdapter(
    receiver: Any?
) : by0(
    2,
    receiver,
    AddFriendsToGroupPresenter::class.java,
    "sendActionInternal",
    "sendActionInternal(Lapp/salo/ui/composable/group/friends/AddFriendsToGroupAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<AddFriendsToGroupAction, kW<Any?>, Any?> {
    /**
     * Passes both arguments through unchanged and returns whatever sendActionInternal returns,
     * without inspecting it.
     */
    override fun invoke(p1: AddFriendsToGroupAction, p2: kW<Any?>): Any? =
        AddFriendsToGroupPresenter.sendActionInternal(b_3 as AddFriendsToGroupPresenter, p1, p2)
}
