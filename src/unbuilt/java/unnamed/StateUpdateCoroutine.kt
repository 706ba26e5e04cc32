/*
 * Works as a state producer. Kinds 0 and 1 wait for the first matching value from the same errors
 * source, each with its own setter and waiter arguments, and store it. Any other kind awaits the
 * first value of a mapped flow.
 */
package unnamed

// Fills a produced state from the actions' data; kind selects which source and lookup is used.
class StateUpdateCoroutine(
    private val actions: FriendsWallActions,
    private val kind: Byte
) : suspend (StateProducerScope) -> Unit {

    override suspend fun invoke(scope: StateProducerScope) {
        when (kind.toInt()) {
            0 -> {
                val result = FlowQueries.firstWhere(StateSetter(actions.errors, 3), CallbackWaiter(2, null, 21))
                (scope as ProducedState).value = result
            }
            1 -> {
                val result = FlowQueries.firstWhere(StateSetter(actions.errors, 5), CallbackWaiter(2, null, 23))
                (scope as ProducedState).value = result
            }
            else -> {
                // A null first value is stored as an empty list, so this branch never leaves the
                // state null.
                val list = FlowReaders.awaitFirst(MappedFlow(29, StateSetter(actions.errors, 8))) as List<*>?
                (scope as ProducedState).value = list ?: emptyList<Any>()
            }
        }
    }
}
