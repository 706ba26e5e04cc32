/*
 * Animates an Offset Animatable to a fixed target position with
 * MagnifierAnimationSpecs.positionSpec, written as a resumable state machine. invoke builds a
 * fresh instance tied to the caller's continuation and starts it. At label 0, invokeSuspend runs
 * the animation with this instance as its continuation and passes COROUTINE_SUSPENDED up if the
 * animation suspends. At label 1, on resume, it rethrows any failure and then finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$2\$1", f = "SelectionMagnifier.kt", l = [100], m = "invokeSuspend")
internal class AnimatedMagnifierPositionCoroutine(
    val animatable: Animatable<Offset, AnimationVector2D>,
    val position: Offset,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not started and 1 means waiting for the animation to resume this coroutine; any
     * other value makes invokeSuspend throw.
     */
    var label = 0

    /**
     * A new instance per call keeps each run's label state separate; the scope argument is not
     * used.
     */
    override fun create(any: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return AnimatedMagnifierPositionCoroutine(
            animatable = animatable,
            position = position,
            continuation = continuation
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as AnimatedMagnifierPositionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Set before the animation starts, so that the later resume lands in the label 1
                // branch.
                this.label = 1
                // Runs the suspending animation with this coroutine as its completion
                val animation: suspend () -> Any? = {
                    animatable.animateTo(position, MagnifierAnimationSpecs.positionSpec)
                }
                if ((animation as Function1<Continuation<Any?>, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
