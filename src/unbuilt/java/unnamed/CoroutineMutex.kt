/*
 * Guards one slot in an atomic reference that moves between null, an idle marker and a parked
 * waiter. accepts claims an empty slot by storing the marker, and split clears it. lock swaps a
 * cancellable waiter in for the marker and suspends until it is resumed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class CoroutineMutex : SpecHandler<StateFlowCore<*>>() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun accepts(flow: StateFlowCore<*>): Boolean {
        // Only null counts as free, so a slot holding the marker or a waiter is refused.
        if (state.get() != null) return false
        state.set(StateMarkers.NONE)
        return true
    }

    override fun split(flow: StateFlowCore<*>): Array<Continuation3<*>> {
        state.set(null)
        return SlotArrays.EMPTY_RESUMES
    }

    fun lock(continuation: Continuation3<in Unit>): Any? {
        val waiter = CancellableWaiter<Unit>(Interception.intercepted(continuation), 1)
        waiter.initCancellability()
        val none = StateMarkers.NONE
        // Parks the waiter; resumes it at once when the slot no longer holds the idle marker.
        while (!state.compareAndSet(none, waiter)) {
            if (state.get() !== none) {
                waiter.resumeWith(Unit)
                break
            }
        }
        val result = waiter.getResult()
        if (result === CoroutineState.COROUTINE_SUSPENDED) return result
        return Unit
    }
}
