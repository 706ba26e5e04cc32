/*
 * Maps an array of user records to chat participants and emits one GroupUpdated holding them and
 * the two flags fixed at construction.
 */
package unnamed

class ItemListCollector(
    private val withLabels: Boolean, private val withValues: Boolean,
) : suspend (ValueCollector, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: ValueCollector, values: Array<Any?>) {
        val peers = ArrayConversions.toArrayList(values as Array<UserInfo>).map { peer ->
            val localPeerName = peer.localName()
            // A local name that is blank after trimming falls back to the username.
            val name = localPeerName.trim().ifEmpty { peer.username }
            ChatParticipant(
                peer.id,
                name,
                peer.username.takeIf { peer.username.isNotEmpty() } ?: name,
                peer.onlineStatus.takeIf { it.isNotEmpty() }
            )
        }
        val r = GroupUpdated(
            peers,
            withLabels,
            withValues
        )
        collector.emit(r)
    }
}
