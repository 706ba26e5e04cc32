/*
 * Wraps a NodeApplier and shifts indexes by a fixed offset only at the starting level. The down
 * and up calls keep a depth counter, so inside child nodes indexes pass through unshifted. The
 * down and up calls must pair, and clear is rejected.
 */
package unnamed

class OffsetApplier<N>(val applier: NodeApplier<N>, val offset: Int) :
    NodeApplier<N> {
    override val current: N
        get() = applier.current
    /**
     * Counts depth below the starting node. For example, with offset 3 at depth 0,
     * insertTopDown(2) reaches index 5; after one down call it reaches index 2.
     */
    var downCount = 0

    override fun insertBottomUp(index: Int, instance: N) {
        applier.insertBottomUp(index + if (downCount == 0) offset else 0, instance)
    }

    override fun insertTopDown(index: Int, instance: N) {
        applier.insertTopDown(index + if (downCount == 0) offset else 0, instance)
    }

    override fun move(from: Int, to: Int, count: Int) {
        // A move shifts both ends by the same amount, so the distance between from and to is kept.
        val realOffset = if (downCount == 0) offset else 0
        applier.move(from + realOffset, to + realOffset, count)
    }

    override fun remove(index: Int, count: Int) {
        applier.remove(index + if (downCount == 0) offset else 0, count)
    }

    override fun clear() {
        runtimeError("Clear is not valid on OffsetApplier")
    }

    override fun down(node: N) {
        downCount++
        applier.down(node)
    }

    override fun up() {
        if (downCount <= 0) {
            runtimeError("OffsetApplier up called with no corresponding down")
        }
        downCount--
        applier.up()
    }
}
