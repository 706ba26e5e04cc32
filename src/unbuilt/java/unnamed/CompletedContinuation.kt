package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * State of a completed continuation together with its cancellation details.
 */
private data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: TriFunction<Throwable, R, CoroutineContext, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
