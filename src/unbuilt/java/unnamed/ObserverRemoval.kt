/*
 * Releasable handle that detaches item from owner's observers on release.
 */
package unnamed

class ObserverRemoval(val owner: ObserverNode, val item: ObserverNode) : Releasable {
    override fun release() {
        owner.observers.remove(item)
    }
}
