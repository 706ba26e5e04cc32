/*
 * Interface that joins a coroutine scope holder with an event source and exposes an EventSource
 * flow.
 */
package unnamed

interface FlowHolder<E> : CoroutineScopeHolder, EventSource<E> {
    val flow: EventSource<E>
}
