/*
 * A two-parameter suspend lambda whose behavior is picked by type. Types 0 and 2 run block once
 * with this object as its continuation, and type 1 passes a ToggleState built from add to block.
 * invoke makes a fresh copy for each call, so add, which types 0 and 2 use as a started flag,
 * never carries over between calls.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineLambda : sbh, Function2<Any?, Any?, Any?> {

    val type: Byte
    val block: Function1<Any?, Any?>
    var add: Boolean = false

    constructor(
        block: Function1<Any?, Any?>,
        completion: ResumableContinuation6<*>?,
        type: Byte
    ) : super(2, completion) {
        this.type = type
        this.block = block
    }

    constructor(
        block: Function1<Any?, Any?>,
        add: Boolean,
        completion: ResumableContinuation6<*>?
    ) : super(2, completion) {
        this.type = 1
        this.block = block
        this.add = add
    }

    override fun create(
        data: Any?,
        completion: ResumableContinuation6<*>
    ): ResumableContinuation6<Unit> {
        // Any type other than 0 or 1 is recreated as 2, and only type 1 copies add.
        return when (type.toInt()) {
            0 -> CoroutineLambda(block, completion, 0)
            1 -> CoroutineLambda(block, add, completion)
            else -> CoroutineLambda(block, completion, 2)
        }
    }

    override fun invoke(
        data: Any?,
        completion: Any?
    ): Any? {
        val continuation = completion as ResumableContinuation6<Unit>
        return (create(data, continuation) as CoroutineLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (type.toInt()) {
            0 -> {
                oyl.d(result)
                // On first entry, block gets this object as its continuation; when resumed, add is
                // already set and the result is returned unchanged.
                if(!add) {
                    add = true
                    block.invoke(this)
                } else {
                    result
                }
            }
            1 -> {
                oyl.d(result)
                block.invoke(ToggleState(add))
                Unit
            }
            else -> {
                oyl.d(result)
                if(!add) {
                    add = true
                    // Passing COROUTINE_SUSPENDED up makes the caller suspend; on resume, the
                    // result is dropped and Unit is returned.
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }

}
