package unnamed

/**
 * Builds a lambda; the producer runs only when that lambda is invoked.
 */
fun <T> produceStateCoroutine(
    result: MutableValueState<T>,
    producer: suspend StateProducerScope<T>.() -> Unit
): suspend ContextScope.() -> Unit = {
    // Runs the producer against the state, using the scope's coroutine context
    StateProducerScopeImpl(result, coroutineContext).producer()
}
