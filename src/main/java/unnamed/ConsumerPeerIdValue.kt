/*
 * Immutable pair of nullable producer and peer ids, compared by value.
 */
package unnamed

data class ConsumerPeerIdValue(
    val producerId: String?,
    val peerId: String?
)
