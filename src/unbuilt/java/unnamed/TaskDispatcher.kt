package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * Registered under the ContinuationInterceptor key. Subclasses supply only dispatch and any
 * overrides.
 */
@OptIn(ExperimentalStdlibApi::class)
abstract class TaskDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor
{
    /**
     * Dispatches execution of [block] in the given [context].
     */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Wraps [continuation] so that its resumptions go through this dispatcher.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Releases a continuation previously returned by [interceptContinuation],
     * detaching the reusable continuation it may still hold.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Throws if the continuation was not created by interceptContinuation.
        val dispatched = continuation as DispatchedContinuation<*>
        // Spin while the reusable continuation slot is claimed by another resumption
        do {
            val updater = DispatchedContinuation.reusableContinuationUpdater
        } while (updater.get(dispatched) === REUSABLE_CLAIMED)
        // Read again after the spin. Any value other than a ReusableContinuation leaves nothing to
        // detach.
        val reusable = DispatchedContinuation.reusableContinuationUpdater.get(dispatched) as? ReusableContinuation<*>
        reusable?.detach()
    }

    /**
     * Returns `true` if the coroutine should be resumed through [dispatch].
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    // By default a yield is dispatched like any other block.
    open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * Returns a view of this dispatcher that runs at most [parallelism] tasks at once.
     */
    open fun limitedParallelism(parallelism: Int, name: String?): TaskDispatcher {
        // Non-positive parallelism is rejected before a view is created. The view wraps this
        // dispatcher rather than copying it.
        parallelism.requirePositiveParallelism()
        return LimitedDispatcher(this, parallelism, name)
    }

    // A polymorphic lookup lets both ContinuationInterceptor and the TaskDispatcher key find this
    // element.
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    override fun toString(): String = javaClass.simpleName + "@" + hexAddress

    // Casts the interceptor to TaskDispatcher, giving null when the interceptor is another type.
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(
        ContinuationInterceptor,
        { it as? TaskDispatcher }
    )
}
