/*
 * Base for a coroutine that is its own Job and also the Continuation it completes. Its context is
 * the parent context plus itself. resumeWith wraps a failure in a FailedResult before calling
 * makeCompletion. dispatchResult later sends a FailedResult to onCancelled, along with its handled
 * flag, and sends any other value to onResult.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class ContinuationBase<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : CancellableJob(active), Job, Continuation<T>, CoroutineScopeHolder {

    init {
        // The parent Job is looked up only when requested, and this happens before context is
        // assigned.
        if (initParentJob) {
            handleThread(parentContext[Job])
        }
    }

    final override val context: CoroutineContext = parentContext + this

    final override val coroutineContext: CoroutineContext
        get() = context

    final override fun cancellationMessage(): String = "${this::class.java.simpleName} was cancelled"

    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    open fun onResult(value: T) {}
    
    final override fun installHandle(handle: WrappedRuntimeException): Unit = asyncRun(context, handle)

    final override fun dispatchResult(rawParam: Any?) {
        when (rawParam) {
            is FailedResult -> onCancelled(rawParam.exception, FailedResult.handledUpdater.get(rawParam) != 0)
            else -> onResult(rawParam as T)
        }
    }

    final override fun resumeWith(result: Result<T>) {
        when (val state = makeCompletion(result.exceptionOrNull()?.let(::FailedResult) ?: result.getOrNull())) {
            ContinuationState.RETRY -> {
                return
            }
            else -> completeResume(state)
        }
    }
}
