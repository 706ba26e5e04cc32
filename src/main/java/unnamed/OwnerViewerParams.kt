/*
 * Pairs an owner id with a viewer id; toString labels them Params.
 */
package unnamed

data class OwnerViewerParams(
    val ownerId: String,
    val viewerId: String
) {
    override fun toString(): String = "Params(ownerId=$ownerId, viewerId=$viewerId)"
}
