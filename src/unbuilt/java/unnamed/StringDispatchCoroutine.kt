/*
 * Sends text to the owner's channel as a coroutine. invoke creates a fresh instance via create and
 * runs invokeSuspend, which on first entry submits text with this instance as the continuation and
 * returns the suspension marker if the channel suspends. When resumed, started is already true, so
 * only the failure check runs and Unit is returned.
 */
package unnamed

/** Submits [text] to the channel of [owner]. */
class StringDispatchCoroutine(
    @JvmField val owner: ChannelOwner,
    @JvmField val text: String,
    continuation: Continuation2?,
    @JvmField val tag: Byte,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        return when (tag.toInt()) {
            0 -> StringDispatchCoroutine(owner, text, continuation, 0)
            else -> StringDispatchCoroutine(owner, text, continuation, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as ScopeHandle, completion as Continuation2) as StringDispatchCoroutine)
            .invokeSuspend(Unit)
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
            val channel = owner.channel
            // Marked before submitting, so a resume after suspension does not submit the text a
            // second time.
            started = true
            if (channel.submit(text, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
