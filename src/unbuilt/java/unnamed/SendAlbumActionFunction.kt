/*
 * Adapts AlbumPresenter.sendActionInternal into a Function2 taking an AlbumAction and a
 * Continuation. The bound receiver is cast on each invoke, so a receiver that is not a presenter
 * fails with ClassCastException only at call time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference

internal class SendAlbumActionFunction(receiver: Any) :
    FunctionReference(2, receiver, AlbumPresenter::class.java, "sendActionInternal", "sendActionInternal(Lapp/salo/ui/composable/album/content/AlbumAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    Function2<AlbumAction, Continuation<Unit>, Any?> {
    final override fun invoke(o: AlbumAction, o1: Continuation<Unit>): Any? =
        (receiver as AlbumPresenter).sendActionInternal(o, o1)
}
