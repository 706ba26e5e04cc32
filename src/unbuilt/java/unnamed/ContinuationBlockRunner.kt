/*
 * Suspendable lambda that runs a stored two-argument block against a receiver, with the type byte
 * fixing the receiver's expected type and what happens to the block's result. create copies the
 * block and type into a new instance that holds the receiver, invoke casts the argument and starts
 * that instance, and invokeSuspend either runs the block on the first call or returns the resumed
 * value. Type 2 does not call the block itself but hands it, wrapped in a type 1 runner, to an
 * UpdateTargetImpl.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ContinuationBlockRunner(
    val block: Function2<Any?, Any?, Any?>,
    completion: ResumableContinuation?,
    val type: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, ResumableContinuation?, Any?> {
    var started = false
    /**
     * Set by create from the invoke argument and read back by invokeSuspend on the first call;
     * type 3 clears it before running the block.
     */
    var receiver: Any? = null

    /**
     * Without an explicit type, the runner is type 2.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: ResumableContinuation?) : this(block, completion, 2)

    override fun create(obj: Any?, completion: ResumableContinuation?): ResumableContinuation {
        val runner = when (type.toInt()) {
            0 -> ContinuationBlockRunner(block, completion, 0)
            1 -> ContinuationBlockRunner(block, completion, 1)
            2 -> ContinuationBlockRunner(block, completion)
            else -> ContinuationBlockRunner(block, completion, 3)
        }
        runner.receiver = obj
        return runner
    }

    override fun invoke(obj: Any?, continuation: ResumableContinuation?): Any? {
        return when (type.toInt()) {
            // Each cast checks the argument against that type's receiver class, so a mismatching
            // non-null argument throws ClassCastException before any block runs.
            0 -> (create(obj as CoroutineContextProvider?, continuation) as ContinuationBlockRunner)
                .invokeSuspend(Unit)

            1 -> (create(obj as UpdateScope?, continuation) as ContinuationBlockRunner)
                .invokeSuspend(Unit)

            2 -> (create(obj as UpdateTarget?, continuation) as ContinuationBlockRunner)
                .invokeSuspend(Unit)

            else -> (create(obj as EditablePreferences?, continuation) as ContinuationBlockRunner)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        val suspended = SuspensionMarkers.COROUTINE_SUSPENDED
        return when (type.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineContextProvider?
                    started = true
                    val invoked = block.invoke(scope, this)
                    // Type 0 discards whatever the block returns and completes with Unit; only the
                    // suspension marker is passed up.
                    if (invoked == suspended) suspended else Unit
                }
            }

            1 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as UpdateScope?
                    started = true
                    val invoked = block.invoke(scope, this)
                    // Type 1 passes the block's own result through, and on resume it returns the
                    // value it was resumed with.
                    if (invoked == suspended) suspended else invoked
                }
            }

            2 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The receiver is cast without a null check, so type 2 needs a non-null
                    // UpdateTargetImpl.
                    val target = receiver as UpdateTarget
                    val targetImpl = target as UpdateTargetImpl
                    // The wrapper is created with no completion; because it is type 1, its result
                    // is the block's result rather than Unit.
                    val runner = ContinuationBlockRunner(block, null, 1)
                    started = true
                    val invoked = targetImpl.runUpdate(runner, this)
                    if (invoked == suspended) suspended else invoked
                }
            }

            else -> {
                val preferences = receiver as EditablePreferences?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The receiver is cleared before the block runs, after its value was read into
                    // preferences above.
                    receiver = null
                    started = true
                    result = block.invoke(preferences, this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                // The block must produce a non-null EditablePreferences; its holder's frozen flag
                // is set to true before the same object is returned, on both the direct and the
                // resumed path.
                val updated = result as EditablePreferences
                (updated.holder.frozen as AtomicBoolean).set(true)
                updated
            }
        }
    }
}
