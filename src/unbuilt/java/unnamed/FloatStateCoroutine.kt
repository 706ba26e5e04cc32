/*
 * Runs one animation step as a restartable coroutine. invoke builds a fresh instance through
 * create and runs invokeSuspend. On first entry, invokeSuspend unpacks a float from sizePacked and
 * passes it to AnimationHolder.animateToWithDefaults, with this instance as the continuation. The
 * started flag separates that first entry from a later resume, which only checks the result for
 * failure and returns Unit.
 */
package unnamed

/** Animates [owner] to the x (tag 0) or y (other tags) half of [sizePacked]. */
class FloatStateCoroutine(
    @JvmField val owner: AnimationHolder,
    @JvmField val sizePacked: Long,
    @JvmField val sizeSource: MotionSpec,
    continuation2: Continuation2?,
    @JvmField val tag: Byte,
) : SuspendBlock(2, continuation2), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun create(value: Any?, continuation2: Continuation2?): Continuation2 {
        return when (tag.toInt()) {
            0 -> FloatStateCoroutine(owner, sizePacked, sizeSource, continuation2, 0)
            else -> FloatStateCoroutine(owner, sizePacked, sizeSource, continuation2, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as ScopeHandle, completion as Continuation2) as FloatStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                Logger2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(o)
        } else {
            ResultUtils.throwOnFailure(o)
            val value = when (tag.toInt()) {
                // For tag 0 the upper 32 bits are read as float bits, and for any other tag the
                // lower 32 bits are; e.g. packing 10f high and 20f low yields 10f or 20f.
                0 -> Float.fromBits((sizePacked shr 32).toInt())
                else -> Float.fromBits((sizePacked and 0xffffffffL).toInt())
            }
            // Set before the animation call, so a resume after suspension takes the first branch
            // instead of starting the animation again.
            started = true
            if (AnimationHolder.animateToWithDefaults(owner, value, sizeSource, null, null, this, 12) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
