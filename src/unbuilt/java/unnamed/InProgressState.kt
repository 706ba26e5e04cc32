/*
 * A list item renderer for an in-progress state, equal and hashed by its latest progress event
 * alone.
 */
package unnamed

class InProgressState(val latestEvent: ProgressEvent) :
        ListItemRenderer() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects subclasses, unlike an is check.
        if (other == null || javaClass != other.javaClass) return false
        other as InProgressState
        return latestEvent == other.latestEvent
    }

    // The direction is always -1.
    override fun hashCode(): Int = latestEvent.hashCode() - 31

    override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=-1)"
}
