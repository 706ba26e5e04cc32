/*
 * Padding modifier element holding four edge values, which default to NaN, and a direction flag.
 * createNode copies them into a new sng node, and update copies them into an existing one. equals
 * and hashCode are built over the same five values.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class PaddingElement2(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean,
) : CachedFieldsModifier() {
    val inspectorInfo: TypedAction<rt8> = CoroutineContextUtils.inspectorAction

    override fun createNode(): Modifier.Node {
        val node = sng()
        node.a = start
        node.b = top
        node.c = end
        node.d = bottom
        node.e = rtlAware
        return node
    }

    // No inspector properties are reported.
    override fun inspectableProperties(info: rt8) {
    }

    /**
     * This must assign the same five fields as createNode, or a node that is updated would keep
     * stale edge or flag values.
     */
    override fun update(node: Modifier.Node) {
        val paddingNode = node as sng
        paddingNode.a = start
        paddingNode.b = top
        paddingNode.c = end
        paddingNode.d = bottom
        paddingNode.e = rtlAware
    }

    /**
     * Start is multiplied by 31 first, then top, end and bottom are folded in that order with
     * multiplier 31. The flag's hash is added last without scaling.
     */
    override fun hashCode(): Int {
        val c = StringBuilderHelper.hashFloat(
            StringBuilderHelper.hashFloat(
                StringBuilderHelper.hashFloat(
                    start.hashCode() * 31,
                    31,
                    top,
                ),
                31,
                end,
            ),
            31,
            bottom,
        )
        return rtlAware.hashCode() + c
    }

    /**
     * This compares exactly the fields hashed above, in the same order, with the flag compared
     * directly.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is PaddingElement2 &&
                        bq4.b(start, other.start) &&
                        bq4.b(top, other.top) &&
                        bq4.b(end, other.end) &&
                        bq4.b(bottom, other.bottom) &&
                        rtlAware == other.rtlAware)
}
