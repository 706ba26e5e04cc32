/*
 * A routing state that records a pending destination, entry point and source, all nullable; two
 * instances are equal only when all three fields are equal, and hashCode and toString use the same
 * three fields.
 */
package unnamed

class Loading(
    val pendingDestination: ItemKey?,
    val pendingEntryPoint: InboxItemKind?,
    val pendingSource: String?
) : RoutingState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loading) return false
        if (pendingDestination != other.pendingDestination) return false
        if (pendingEntryPoint != other.pendingEntryPoint) return false
        if (pendingSource != other.pendingSource) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (pendingDestination == null) 0 else pendingDestination.hashCode()
        // The hash uses the usual multiply-by-31 combining, and a null field adds 0, so an
        // instance whose three fields are all null hashes to 0.
        result = 31 * result + (if (pendingEntryPoint == null) 0 else pendingEntryPoint.hashCode())
        result = 31 * result + (if (pendingSource == null) 0 else pendingSource.hashCode())
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("Loading(pendingDestination=")
        sb.append(pendingDestination)
        sb.append(", pendingEntryPoint=")
        sb.append(pendingEntryPoint)
        sb.append(", pendingSource=")
        sb.append(pendingSource)
        sb.append(")")
        return sb.toString()
    }
}
