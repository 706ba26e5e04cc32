/*
 * Fetches the channel consumer's state and reads its time mark at construction.
 */
package unnamed

class ChannelSetup(
    channel: Channel
) {
    init {
        val consumer = channel.consumer()
        val state = consumer.state()
        val timeMarkPromise = state.timeMark
    }
}
