/*
 * Wraps a draw callback, setting it on a new os4 node in h or on an existing node in k, and
 * reports it under the drawWithContent name.
 */
package unnamed

internal class DrawWithContentElement(val onDraw: Function1<*, *>) : j9b<os4>() {
    override fun h(): os4 {
        val node = os4()
        node.a = onDraw
        return node
    }

    override fun k(node: os4) {
        node.a = onDraw
    }

    override fun hashCode(): Int = onDraw.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithContentElement) return false
        // This is identity, not structural equality. Two elements match only when they hold the
        // very same callback instance.
        return onDraw === other.onDraw
    }

    override fun j(info: rt8) {
        info.a = "drawWithContent"
        info.c.c("onDraw", onDraw)
    }
}
