/*
 * Passes each upstream value on to the wrapped collector as a ChatModelMessage. Values are cast to
 * Group, so any other type throws ClassCastException.
 */
package unnamed

class ChatItemCollector<T>(private val collector: FlowCollector<ChatModel.ChatMode.ChatModelMessage>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ChatModel.ChatMode.ChatModelMessage(value as Group))
    }
}
