/*
 * Adapts an untyped flow into GroupUpdate actions: each collection collects upstream through a
 * fresh GroupUpdateCollector.
 */
package unnamed

class GroupUpdateFlow(private val upstream: Flow<Any?>) : Flow<StateAction.GroupUpdate> {

    override suspend fun collect(collector: FlowCollector<StateAction.GroupUpdate>) {
        upstream.collect(
            GroupUpdateCollector(
                collector,
            ),
        )
    }
}
