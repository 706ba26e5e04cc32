/*
 * Runs as a two-argument suspend block that sends one value to source.events, if that collector is
 * set. The value's form depends on variant: 0 or 1 wraps it in ArgumentWrapper, 2 sends argument
 * unchanged, and any other value wraps it in ArgumentHolder. invoke builds a fresh instance
 * through create and starts it. If emit suspends, the resumed flag makes the later resume finish
 * without emitting a second time.
 */
package unnamed

class CollectionCoroutine(
    @JvmField val source: CollectionSource,
    @JvmField val argument: Argument,
    completion: ContinuationHandle?,
    @JvmField val variant: Byte,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the emit call has started, so a resume does not emit again.
    @JvmField
    var resumed: Boolean = false

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return CollectionCoroutine(source, argument, completion, variant)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as ContinuationHandle) as CollectionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        ResultChecks.throwOnFailure(result)
        if (!resumed) {
            // With no collector, nothing is emitted and the block completes right away with Unit.
            val collector = source.events ?: return Unit
            when (variant.toInt()) {
                0, 1 -> {
                    val wrapped = ArgumentWrapper(argument)
                    // Set before emit, because emit may suspend and re-enter invokeSuspend.
                    resumed = true
                    if (collector.emit(wrapped, this) === suspended) return suspended
                }
                2 -> {
                    resumed = true
                    if (collector.emit(argument, this) === suspended) return suspended
                }
                else -> {
                    val wrapped = ArgumentHolder(argument)
                    resumed = true
                    if (collector.emit(wrapped, this) === suspended) return suspended
                }
            }
        }
        return Unit
    }
}
