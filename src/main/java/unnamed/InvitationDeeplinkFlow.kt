/*
 * Maps each upstream pair to AccountKey.from(first element's id), dropping the second element of
 * the pair.
 */
package unnamed

class InvitationDeeplinkFlow(val upstream: Flow<Pair<AccountKey, *>>) : Flow<AccountKey> {


    override suspend fun collect(collector: FlowCollector<AccountKey>) {
        upstream.collect(object : FlowCollector<Pair<AccountKey, *>> {
            override suspend fun emit(value: Pair<AccountKey, *>) {
                collector.emit(AccountKey.from(value.first.id))
            }
        })
    }
}
