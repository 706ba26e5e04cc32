/*
 * Sends a chat model downstream as a pair of its success load state and its group.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class FilteringCollector(
    private val downstream: FlowCollector<Pair<LoadState.Success, Group>>,
) : FlowCollector<ChatModel> {
    override suspend fun emit(value: ChatModel) {
        val loadState = value.loadState.value
        if (loadState is LoadState.Success) {
            val mode = value.mode
            if (mode is ChatModel.Mode.ChatModelMessage) {
                // A model is dropped without a sound unless loading succeeded, the mode is a
                // message mode and that mode has a non-null group.
                mode.group?.let { group -> Pair(loadState, group) }?.let { pair -> downstream.emit(pair) }
            }
        }
    }
}
