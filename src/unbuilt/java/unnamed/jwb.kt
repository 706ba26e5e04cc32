/*
 * Compose modifier element for a one-argument function: h makes a kwb node from it, k puts it back
 * into an existing node, and j records it under onSizeChanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1

internal class jwb(
    val b: Function1<*, *>
) : j9b() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is jwb) return false
        // Equality compares the function by identity, so two equal lambdas that are separate
        // objects count as different elements.
        return b === other.b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }

    override fun h(): Modifier.Node {
        return kwb(b)
    }

    override fun k(node: Modifier.Node) {
        val sizeNode = node as kwb
        sizeNode.a = b
        // Each update also resets the node's c field to this fixed constant.
        sizeNode.c = -9223372034707292160L
    }

    override fun j(info: rt8) {
        info.a = "onSizeChanged"
        val properties = info.c
        properties.c("onSizeChanged", b)
    }
}
