/*
 * Casts each upstream value to Boolean and re-emits it downstream as a GroupLockStatusReceived
 * action.
 */
package unnamed

class GroupLockCollector(private val collector: FlowCollector<ScreenAction.GroupLockStatusReceived>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a Boolean throws ClassCastException here.
        val event = value as Boolean
        collector.emit(ScreenAction.GroupLockStatusReceived(event))
    }
}
