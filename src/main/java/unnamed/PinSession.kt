/*
 * Holds a pin map, the selected slot and the current query text.
 */
package unnamed

data class PinSession(
    val pins: Map<*, *>,
    val selectedSlot: Int,
    val query: String,
) {
    
    override fun toString(): String {
        return "PinSession(pins=$pins, selectedSlot=$selectedSlot, query=$query)"
    }
}
