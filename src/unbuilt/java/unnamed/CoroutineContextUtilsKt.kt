/*
 * Combines coroutine contexts and finds undispatched callers. mergeContexts uses plain context
 * addition unless folding ContextFlagOperation over either context gives true. In that case it
 * folds this context through ContextMergeOperation, which shares a reference to what is left of
 * the other context. newCoroutineContextFrom builds on it and adds Dispatchers.Default when there
 * is no interceptor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

fun CoroutineContext.mergeContexts(
    contextToMerge: CoroutineContext,
    normalized: Boolean
): CoroutineContext {
    val hasFlaggedElements = fold(false, ContextFlagOperation())
    val mergedHasFlaggedElements = contextToMerge.fold(false, ContextFlagOperation())
    if (!hasFlaggedElements && !mergedHasFlaggedElements) {
        return this + contextToMerge
    }
    // Holds what is left of the merged context while this context is folded.
    val tmp = Ref.ObjectRef<CoroutineContext>()
    tmp.element = contextToMerge
    val result = fold<CoroutineContext>(EmptyCoroutineContext, ContextMergeOperation(tmp, normalized))
    if (mergedHasFlaggedElements) {
        // Elements left from the merged context go through AppendedContextOperation before they
        // are added.
        tmp.element = tmp.element.fold<CoroutineContext>(EmptyCoroutineContext, AppendedContextOperation())
    }
    // On a key clash the right-hand operand of plus wins, so elements of the remainder replace
    // elements of the folded result.
    return result + tmp.element
}

fun CoroutineScope.newCoroutineContextFrom(
    context: CoroutineContext
): CoroutineContext {
    val combined = coroutineContext.mergeContexts(context, true)
    val default = Dispatchers.Default
    // If the combined context is Dispatchers.Default itself, nothing is added, and Default is
    // added only when no ContinuationInterceptor is present.
    return if (combined !== default && combined[ContinuationInterceptor] == null) {
        combined + default
    } else {
        combined
    }
}

fun Continuation<*>.findUndispatchedCaller(
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    var undispatched: UndispatchedCoroutine<*>? = null
    if (context[UndispatchedMarker] != null) {
        // Walk up the caller frames until a dispatched coroutine is reached.
        var frame: CoroutineStackFrame = this
        // The walk stops at a DispatchedCoroutine, at the top of the stack, or at the first
        // UndispatchedCoroutine, which then saves context and oldValue.
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                undispatched = frame
                break
            }
        }
        undispatched?.saveThreadContext(context, oldValue)
        return undispatched
    }
    return undispatched
}
