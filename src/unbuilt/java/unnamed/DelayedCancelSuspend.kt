/*
 * Waits a delay taken from the owner's view configuration and then fires a click or long-click
 * callback on the owner, with kind choosing the branch. Kinds 0 and 1 wait the long-press delay,
 * call onLongClick, optionally perform haptic feedback, set a fired flag and cancel and clear a
 * pending click job and press. Kinds 2 and 3 wait the click delay, call onClick and clear a job
 * field. Any other kind only waits the long-press delay and calls onLongClick. The started flag
 * lets a resumed call skip straight to the callback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kinds 0 and 2 touch the pendingClickJob fields, and kinds 1 and 3 touch the secondaryClickJob
 * fields.
 */
class DelayedCancelSuspend : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val kind: Byte
    val owner: ClickGestureNode
    /**
     * It is false on the first entry and set just before the delay. A resume after suspension sees
     * true, skips the delay and runs the callback once.
     */
    var started: Boolean = false

    constructor(owner: ClickGestureNode, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.owner = owner
    }

    /**
     * Only owner and kind are copied, so every invocation starts with started false and waits the
     * full delay.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedCancelSuspend(owner, completion, kind)

    /**
     * Each call builds a fresh instance through create and runs it right away, so state from
     * earlier runs is never reused.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as DelayedCancelSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The resume result is checked first in every branch, before started is tested, so
                // this also applies when the delay resumes.
                ResultUtils.throwOnFailure(result)
                if (!started) {
                    val delayMillis = (NodeLocals.read(owner, LocalKeys.viewConfiguration) as ViewTimings).longPressDelay()
                    started = true
                    // When the delay suspends, the marker is returned. The later resume re-enters
                    // invokeSuspend, where started is now true.
                    if (DelayHelper.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                owner.onLongClick?.invoke()
                if (owner.hapticFeedbackEnabled) {
                    (NodeLocals.read(owner, LocalKeys.hapticFeedback) as HapticPerformer).perform(0)
                }
                // The fired flag is set before the pending click job is cancelled and cleared, so
                // a click that is still waiting on that job is dropped in favour of the long
                // press.
                owner.longPressFired = true
                val job = owner.pendingClickJob
                job?.cancel(null)
                owner.pendingClickJob = null
                owner.pendingPress = null
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                if (!started) {
                    val delayMillis = (NodeLocals.read(owner, LocalKeys.viewConfiguration) as ViewTimings).longPressDelay()
                    started = true
                    if (DelayHelper.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                owner.onLongClick?.invoke()
                if (owner.hapticFeedbackEnabled) {
                    (NodeLocals.read(owner, LocalKeys.hapticFeedback) as HapticPerformer).perform(0)
                }
                owner.secondaryLongPressFired = true
                val job = owner.secondaryClickJob
                job?.cancel(null)
                owner.secondaryClickJob = null
                owner.secondaryPress = null
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                if (!started) {
                    val delayMillis = (NodeLocals.read(owner, LocalKeys.viewConfiguration) as ViewTimings).clickDelay()
                    started = true
                    if (DelayHelper.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                owner.onClick.invoke()
                // Only the job reference is cleared here. The press and the fired flag stay as
                // they are.
                owner.pendingClickJob = null
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                if (!started) {
                    val delayMillis = (NodeLocals.read(owner, LocalKeys.viewConfiguration) as ViewTimings).clickDelay()
                    started = true
                    if (DelayHelper.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                owner.onClick.invoke()
                owner.secondaryClickJob = null
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                if (!started) {
                    val delayMillis = (NodeLocals.read(owner, LocalKeys.viewConfiguration) as ViewTimings).longPressDelay()
                    started = true
                    if (DelayHelper.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                owner.onLongClick?.invoke()
            }
        }
        return Unit
    }
}
