/*
 * Compose modifier element with no state of its own, so every instance equals every other and has
 * the same hash.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class jy8 : j9b() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? jy8
        if (element == null) return false
        val size: hy8 = hy8.Min
        return true
    }

    override fun hashCode(): Int {
        val size: hy8 = hy8.Max
        val sizeHash: Int = size.hashCode()
        // The result is a fixed value derived from hy8.Max, so it agrees with equals treating all
        // instances as the same.
        return 1231 + 31 * sizeHash
    }

    override fun h(): Modifier.Node {
        val size: hy8 = hy8.Max
        // A new node starts with b set to hy8.Max and c set to true, and k writes those same
        // values again on each update.
        val sizeNode = ly8(0.toByte())
        sizeNode.b = size
        sizeNode.c = true
        return sizeNode
    }

    override fun k(node: Modifier.Node) {
        val sizeNode: ly8 = node as ly8
        val size: hy8 = hy8.Max
        sizeNode.b = size
        sizeNode.c = true
    }

    /**
     * Adds no entries to info.
     */
    override fun j(info: rt8) {
        // do nothing
    }
}
