/*
 * Wraps a GroupInfoPresenter receiver as a two-argument function that forwards each
 * GroupInfoPageAction and second argument to the presenter's actions.
 */
package unnamed

internal class SendActionFunctionReference(receiver: Any?) :
    by0(
        2,
        receiver,
        GroupInfoPresenter::class.java,
        "sendActionInternal",
        "sendActionInternal(Lapp/salo/ui/composable/group/info/GroupInfoPageAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    Function2<GroupInfoPageAction, kW<Unit>, Any?> {
    override fun invoke(p1: GroupInfoPageAction, p2: kW<Unit>): Any? {
        val result = (b_3 as GroupInfoPresenter).actions.f(p1, p2)
        // Returns Unit whenever the forwarded result is not EX.COROUTINE_SUSPENDED; otherwise
        // passes that value back unchanged.
        return if (result !== EX.COROUTINE_SUSPENDED) Unit else result
    }
}
