/*
 * Holds a peer id with its integer priority; toString labels it PeerPriorityObject.
 */
package unnamed

data class PeerPriority(
    val peerId: String,
    val priority: Int
) {
    override fun toString(): String {
        return "PeerPriorityObject(peerId=$peerId, priority=$priority)"
    }
}
