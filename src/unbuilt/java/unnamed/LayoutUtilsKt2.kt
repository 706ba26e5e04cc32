/*
 * Calls s1 on the node's coordinator, but only while the node is attached.
 */
package unnamed

public fun NodeDelegate.relayout() {
    if (node().isAttached) {
        Coordinators.requireCoordinator(this, 1)
            .s1()
    }
}
