/*
 * Unwraps each Result<Group> and forwards the group downstream, so a failed Result makes emit
 * throw its exception instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Class: ChatStateCollector
// Super types: [FlowCollector<Result<Group>>]
class ChatStateCollector(private val collector: FlowCollector<Group>) : FlowCollector<Result<Group>> {

    override suspend fun emit(value: Result<Group>) {
        return collector.emit(value.getOrThrow())
    }
}
