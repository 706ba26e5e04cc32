/*
 * Turns an untyped upstream flow into GroupLockStatusReceived actions by collecting it through a
 * GroupLockCollector.
 */
package unnamed

class GroupLockFlow(private val upstream: Flow<Any?>) : Flow<ScreenAction.GroupLockStatusReceived> {

    override suspend fun collect(collector: FlowCollector<ScreenAction.GroupLockStatusReceived>) {
        upstream.collect(GroupLockCollector(collector))
    }
}
