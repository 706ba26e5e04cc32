package unnamed

/**
 * A viewer has [viewerId]
 * An owner has [ownerId]
 */
data class ViewerOwnerKey(
    val viewerId: String,
    val ownerId: String,
) {
    /**
     * This prints the short name "Key" rather than the class name.
     */
    override fun toString(): String = "Key(viewerId=$viewerId, ownerId=$ownerId)"
}
