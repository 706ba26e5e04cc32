/*
 * Passes the applier, slot writer and remember tracker to its OperationQueue's executeAll.
 */
package unnamed

class EventDispatcher {

    @JvmField
    val dispatcher: OperationQueue = OperationQueue()

    fun dispatch(applier: Applier<*>, writer: SlotEditor, rememberTracker: RememberTracker) {
        dispatcher.executeAll(applier, writer, rememberTracker)
    }
}
