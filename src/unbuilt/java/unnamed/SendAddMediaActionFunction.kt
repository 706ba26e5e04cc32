/*
 * Adapts a presenter's sendActionInternal into a two-argument function object. invoke casts the
 * bound receiver to AddMediaToGroupPresenter and forwards the action and continuation. The
 * constructor accepts Any, so a wrong receiver fails only when invoked.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference

internal class SendAddMediaActionFunction(receiver: Any) :
    FunctionReference(2, receiver, AddMediaToGroupPresenter::class.java, "sendActionInternal", "sendActionInternal(Lapp/salo/ui/composable/group/media/AddMediaToGroupAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    Function2<ScreenAction, Continuation<Unit>, Any?> {
    final override fun invoke(o: ScreenAction, o1: Continuation<Unit>): Any? = (receiver as AddMediaToGroupPresenter).sendActionInternal(o, o1)
}
