/*
 * Turns a flow of Result<Group> into a flow of Group by wrapping each collector in
 * ChatStateCollector, so failures surface as exceptions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Class: ChatStateFlow
// Super types: [Flow<Group>]
class ChatStateFlow(private val upstream: Flow<Result<Group>>) : Flow<Group> {

    override suspend fun collect(collector: FlowCollector<Group>) {
        return upstream.collect(ChatStateCollector(collector))
    }
}
