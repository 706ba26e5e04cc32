/*
 * Wraps each element of a PathNode in a BoundedVectorComponent that shares the same bounds, and
 * exposes them by index.
 */
package unnamed

public class PathItemList(
    node: PathNode,
    lowerBound: Float,
    upperBound: Float
) : VectorConverter {

    @JvmField
    public val items: List<BoundedVectorComponent> = (0 until node.size).map {
        BoundedVectorComponent(lowerBound, upperBound, node[it])
    }

    override operator fun get(index: Int): VectorComponent {
        return items[index]
    }
}
