/*
 * Lazy flow mapping groups to chat messages: upstream runs only when collect is called, and each
 * item goes through ChatItemCollector.
 */
package unnamed

class ChatItemFlow(private val upstream: Flow<Group>) :
    Flow<ChatModel.ChatMode.ChatModelMessage> {
    override suspend fun collect(collector: FlowCollector<ChatModel.ChatMode.ChatModelMessage>) {
        upstream.collect(ChatItemCollector(collector))
    }
}
