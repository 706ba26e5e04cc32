/*
 * Decides whether a frame's pointer changes get consumed, based on the pass and on whether a block
 * started by runWithFlag is active. Subclasses supply shouldDispatch, and they may widen
 * isEligible, which by default accepts only frames with pass 6.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal abstract class AbstractEventDispatcher(
    val accessor: Density2,
    val replicationName: Function2<*, *, *>,
    var dispatcher: DispatchSettings
) {
    var dispatching = false
    val focusListener = AppendableSerializer(18.toByte())

    abstract fun shouldDispatch(frame: PointerFrame): Boolean

    open fun isEligible(frame: PointerFrame): Boolean {
        return frame.pass == 6
    }

    fun dispatchEvents(
        frame: PointerFrame,
        pass: DispatcherType,
        bounds: Long
    ) {
        val changes: List<PointerInputData> = frame.replicationEvents
        val size = changes.size
        // If any change is already consumed, the whole frame is left untouched.
        for (i in 0..<size) {
            if (changes.get(i).isConsumed) {
                return
            }
        }
        if (isEligible(frame)) {
            // While a block is running, the Initial pass consumes every change whatever
            // shouldDispatch returns.
            if (pass == DispatcherType.Initial && dispatching) {
                shouldDispatch(frame)
                val count = changes.size
                for (i in 0..<count) {
                    changes.get(i).consume()
                }
            }
            // The Main pass consumes only when no block is running and shouldDispatch agrees.
            if (pass == DispatcherType.Main && !dispatching && shouldDispatch(frame)) {
                val count = changes.size
                for (i in 0..<count) {
                    changes.get(i).consume()
                }
            }
        }
    }

    suspend fun runWithFlag(
        block: Function2<*, *, *>
    ) {
        dispatching = true
        try {
            coroutineScope(DispatchBlock(this, block, null, 26.toByte()))
        } finally {
            // The flag is cleared even if the block throws or is cancelled.
            dispatching = false
        }
    }
}
