/*
 * Forwards each element received from a channel to a flow collector, in order. When consume is
 * set, the channel is cancelled after a normal finish, or is handed with the exception to
 * cancelConsumed before the exception is rethrown.
 */
package unnamed

object ChannelEmitter {
    suspend fun <T> emitAll(flow: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        // A collector that has already failed rethrows its failure instead of collecting
        if (flow is ThrowingCollector) {
            throw flow.error
        }
        try {
            channel.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    flow.emit(iterator.next())
                }
            }
        } catch (th: Throwable) {
            if (consume) {
                cancelConsumed(channel, th)
            }
            throw th
        }
        if (consume) {
            channel.cancel(null)
        }
    }
}
