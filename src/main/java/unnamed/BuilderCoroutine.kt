/*
 * Continuation that runs a two-argument suspending block with a fixed receiver and passes itself
 * as the block's continuation. The first invokeSuspend starts the block, the second returns the
 * value the block resumed with, and any later call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

internal class BuilderCoroutine(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationImpl(
    completion as Continuation<Any?>,
    context
) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                result.getOrThrow()
                return this.block.invoke(this.receiver, this)
            }
            1 -> {
                this.label = 2
                // Returning a value other than COROUTINE_SUSPENDED lets ContinuationImpl pass the
                // result on to completion.
                return result.getOrThrow()
            }
            else ->
                throw IllegalStateException("This coroutine had already completed")
        }
    }
}
