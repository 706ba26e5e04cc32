/*
 * Runs a suspendable block in a loop over a shared TrampolineState instead of nested calls, and
 * returns its final result synchronously. Each pass reads the state afresh. The SUSPENDED marker
 * means the pending function must run. Any other result is handed to the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Marks a pending step whose result is not known yet.
private val SUSPENDED: Result<Any?> = Result.success(COROUTINE_SUSPENDED)

fun <T, R> SuspendFunctionHolder<T, R>.runTrampoline(
    firstInput: T,
): R {
    val state = TrampolineState<T, R>(block, firstInput)
    while (true) {
        val result = state.result
        val cont = state.cont
        // With no continuation left the run is done, and getOrThrow rethrows a stored failure.
        if (cont == null) {
            @Suppress("UNCHECKED_CAST")
            return result.getOrThrow() as R
        }
        if (SUSPENDED == result) {
            val outcome = try {
                val function = state.function
                val value = state.value
                // Functions other than Continuation2 get the continuation wrapped with its
                // context, using the lighter wrapper when the context is empty.
                if (function !is Continuation2) {
                    val context = cont.context
                    val wrapped = if (context === EmptyCoroutineContext) {
                        EmptyContextContinuation(cont)
                    } else {
                        ContextContinuation(
                            delegate = cont,
                            environment = context,
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    (function as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(state, value, wrapped)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (function as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(state, value, cont)
                }
            } catch (e: Throwable) {
                cont.resumeWith(Result.failure(e))
                continue
            }
            // COROUTINE_SUSPENDED means the step resumes later, so the loop only rereads the
            // state.
            if (outcome !== COROUTINE_SUSPENDED) {
                cont.resumeWith(Result.success(outcome))
            }
            continue
        }
        // The result is reset to the marker before resuming, so the next pass cannot deliver the
        // same result twice.
        state.result = SUSPENDED
        cont.resumeWith(result)
    }
}
