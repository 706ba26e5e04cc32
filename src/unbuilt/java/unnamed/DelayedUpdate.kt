/*
 * Passes valueFlow's current value and the tolerance to DelayScheduler.animate through a
 * ValueChangeHandler, unless the update is disabled or stateFlow already holds true.
 */
package unnamed

class DelayedUpdate(val enabled: Boolean, val stateFlow: MutableState<Boolean>, val valueFlow: MutableState<Float>, val tolerance: Float) {
    suspend fun run() {
        if (!enabled || stateFlow.value) return
        val currentValue = valueFlow.value
        val callback = ValueChangeHandler(valueFlow)

        DelayScheduler.animate(currentValue, tolerance, block = callback)
    }
}
