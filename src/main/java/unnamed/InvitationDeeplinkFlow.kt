/*
 * Wraps an upstream flow of pairs and forwards, for each pair in order, a UserId built by
 * UserId.from from the first element's id, dropping the second element.
 */
package unnamed

class InvitationDeeplinkFlow(val upstream: Flow<Pair<UserId, *>>) : Flow<UserId> {


    override suspend fun collect(collector: FlowCollector<UserId>) {
        upstream.collect(object : FlowCollector<Pair<UserId, *>> {
            override suspend fun emit(value: Pair<UserId, *>) {
                collector.emit(UserId.from(value.first.id))
            }
        })
    }
}
