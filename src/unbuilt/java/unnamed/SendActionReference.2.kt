/*
 * Function reference bound to a ChooseMusicTrackPresenter. It exposes the presenter's suspend
 * sendActionInternal as a plain two-argument function of an action and a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 2 counts the action and the continuation, matching the descriptor's two parameters.
 */
private class SendActionReference(
    presenter: Any?
) : FunctionReferenceImpl(
    2,
    presenter,
    ChooseMusicTrackPresenter::class.java,
    "sendActionInternal",
    "sendActionInternal(Lapp/salo/ui/composable/music/ChooseMusicTrackAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<ChooseMusicTrackAction, Continuation<Any?>, Any?> {
    /**
     * The stored receiver is cast to ChooseMusicTrackPresenter, so binding any other object fails
     * at invoke time.
     */
    override fun invoke(p1: ChooseMusicTrackAction, p2: Continuation<Any?>): Any? {
        // Calls the suspend function with the caller's continuation
        @Suppress("UNCHECKED_CAST")
        val target = ChooseMusicTrackPresenter::sendActionInternal
            as (ChooseMusicTrackPresenter, ChooseMusicTrackAction, Continuation<Any?>) -> Any?
        return target(receiver as ChooseMusicTrackPresenter, p1, p2)
    }
}
