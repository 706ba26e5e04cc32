/*
 * Action whose execute simply calls refresh on its Refresher2 owner.
 */
package unnamed

class DispatchRunnable2(val owner: Refresher2) : Action {
    override fun execute() {
        owner.refresh()
    }
}
