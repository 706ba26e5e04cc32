/*
 * Acts as a one-argument function whose mode chooses how each incoming value is cast, what is
 * written to the shared state, and whether and what the callback receives. Modes 0 to 6 each have
 * a branch, and any other mode takes the caption branch at the end.
 */
package unnamed

class ValueRouter(
    val callback: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val mode: Byte
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val value2 = value as Caption
                val data = state.value as Caption?
                // Skip the callback only when the stored text, trimmed, matches and nothing is being composed
                if (data == null || data.content.text.trim() != value2.content.text || value2.composition != null) {
                    callback(value2)
                }
                // State is cleared whether or not the callback ran.
                state.value = null
            }
            1 -> {
                (value as ContentItem?)?.let(callback)
                state.value = false
            }
            2 -> {
                val action = value as ContentAction
                state.value = false
                callback(action)
            }
            3 -> {
                val value2 = value as Boolean
                state.value = value2
                callback(value2)
            }
            4 -> {
                val text = value as String
                // This mode only reads state, which must then hold a FilterState.
                if ((state.value as FilterState).type == FilterType.INTERESTS) {
                    callback(text)
                }
            }
            5 -> {
                val text = value as String
                state.value = false
                callback(text)
            }
            6 -> {
                state.value = value as Selection
                callback(Unit)
            }
            else -> {
                val result = value as Caption
                state.value = result
                callback(result.content.text)
            }
        }
    }
}
