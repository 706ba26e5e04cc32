/*
 * Wraps a node of type s and exposes it through the Coordinates interface. Most point conversions
 * forward to node.w and shift the point by positionInRoot, which is itself computed through
 * localPositionOf. Positions are packed Longs with x in the upper 32 bits and y in the lower 32
 * bits, and localPositionOf unpacks them to add and subtract integer offsets.
 * parentLayoutCoordinates uses check and throws unless isAttached is true.
 */
package unnamed

import androidx.compose.ui.node.s

class NodeCoordinates(
    val node: s
) : Coordinates {

    override val size get() = IntSizes.of(node.width, node.height)

    override val parentLayoutCoordinates: Coordinates?
        get() {
            // check throws IllegalStateException when the node is detached, so callers must test
            // isAttached first.
            check(isAttached) { "LayoutCoordinate operations are only valid when isAttached is true" }
            // The result is null whenever z or the value f1 returns is null.
            val parentNode =
                node.w.w.N.c.z
                    ?.f1()
            return parentNode?.A
        }

    override val isAttached: Boolean get() = node.w.h1().isAttached

    override fun windowToLocal(relativeToWindow: Long): Long {
        // The offset is added after node.w converts the point, whereas localToRoot and rootToLocal
        // add it before forwarding.
        return PackedPoint.plus(node.w.windowToLocal(relativeToWindow), positionInRoot)
    }

    override fun transformFrom(sourceCoordinates: Coordinates, matrix: FloatArray) {
        node.w.transformFrom(sourceCoordinates, matrix)
    }

    override fun localPositionOf(sourceCoordinates: Coordinates, relativeToSource: Long): Long {
        // Two NodeCoordinates are related by integer offsets from their shared ancestor, or from
        // their roots when there is no shared ancestor.
        if (sourceCoordinates is NodeCoordinates) {
            val source = sourceCoordinates.node
            source.w.u1()
            val commonAncestor = node.w.c1(source.w).f1()
            val offset = if (commonAncestor != null) {
                val sourcePosition = source.K0(commonAncestor)
                // For example, source at (10, 20) in the ancestor and relativeToSource (3.0, 4.0)
                // give inAncestor (13, 24). With an own position of (5, 5), the result is (8.0,
                // 19.0). Any fraction in relativeToSource is lost by rounding.
                val rounded = IntPoints.of(
                    MathUtils.roundToInt(PackedPoint.getX(relativeToSource)),
                    MathUtils.roundToInt(PackedPoint.getY(relativeToSource))
                )
                val inAncestor = IntPoints.of(
                    (sourcePosition shr 32).toInt() + (rounded shr 32).toInt(),
                    (sourcePosition and 0xffffffffL).toInt() + (rounded and 0xffffffffL).toInt()
                )
                val ownPosition = node.K0(commonAncestor)
                val difference = IntPoints.of(
                    (inAncestor shr 32).toInt() - (ownPosition shr 32).toInt(),
                    (inAncestor and 0xffffffffL).toInt() - (ownPosition and 0xffffffffL).toInt()
                )
                FloatPoints.of(
                    (difference shr 32).toInt().toFloat(),
                    (difference and 0xffffffffL).toInt().toFloat()
                )
            } else {
                // Each side's total is its position in its root plus that root's y. The difference
                // between the totals is then mapped across roots by the own root's z.
                val sourceRoot = RootLookup.rootOf(source)
                val sourcePosition = source.K0(sourceRoot)
                val sourceRootPosition = sourceRoot.y
                val sourceInRoot = IntPoints.of(
                    (sourcePosition shr 32).toInt() + (sourceRootPosition shr 32).toInt(),
                    (sourcePosition and 0xffffffffL).toInt() + (sourceRootPosition and 0xffffffffL).toInt()
                )
                val rounded = IntPoints.of(
                    MathUtils.roundToInt(PackedPoint.getX(relativeToSource)),
                    MathUtils.roundToInt(PackedPoint.getY(relativeToSource))
                )
                val total = IntPoints.of(
                    (sourceInRoot shr 32).toInt() + (rounded shr 32).toInt(),
                    (sourceInRoot and 0xffffffffL).toInt() + (rounded and 0xffffffffL).toInt()
                )
                val ownPosition = node.K0(RootLookup.rootOf(node))
                val ownRootPosition = RootLookup.rootOf(node).y
                val ownInRoot = IntPoints.of(
                    (ownPosition shr 32).toInt() + (ownRootPosition shr 32).toInt(),
                    (ownPosition and 0xffffffffL).toInt() + (ownRootPosition and 0xffffffffL).toInt()
                )
                val difference = IntPoints.of(
                    (total shr 32).toInt() - (ownInRoot shr 32).toInt(),
                    (total and 0xffffffffL).toInt() - (ownInRoot and 0xffffffffL).toInt()
                )
                // The !! operator throws NullPointerException if either root's w.z is null.
                val ownRootCoordinator = RootLookup.rootOf(node).w.z!!
                val sourceRootCoordinator = sourceRoot.w.z!!
                ownRootCoordinator.localPositionOf(
                    sourceRootCoordinator,
                    FloatPoints.of(
                        (difference shr 32).toInt().toFloat(),
                        (difference and 0xffffffffL).toInt().toFloat()
                    )
                )
            }
            return offset
        } else {
            // Other Coordinates types go through the root. The point is first mapped from the
            // root's A, then the source origin as seen from the root's w is added.
            val coords = RootLookup.rootOf(node)
            val pos =
                localPositionOf(
                    coords.A,
                    relativeToSource
                )

            return PackedPoint.plus(pos, coords.w.localPositionOf(sourceCoordinates, PackedPoint.ZERO))
        }
    }

    override fun localToRoot(relativeToLocal: Long): Long {
        return node.w.localToRoot(PackedPoint.plus(relativeToLocal, positionInRoot))
    }

    // Position relative to the root delegate minus the coordinator's own position relative to the root coordinator.
    val positionInRoot: Long
        get() {
            // Both terms are taken at PackedPoint.ZERO, so the result is a pure offset that
            // windowToLocal, localToRoot and rootToLocal apply to their points.
            val root = RootLookup.rootOf(node)
            val position = localPositionOf(root.A, PackedPoint.ZERO)
            return PackedPoint.minus(position, node.w.localPositionOf(root.w, PackedPoint.ZERO))
        }

    override fun localBoundingBoxOf(sourceCoordinates: Coordinates, clipBounds: Boolean): BoundingBox {
        // Bounding boxes are forwarded to node.w without the positionInRoot shift that the point
        // conversions apply.
        return node.w.localBoundingBoxOf(sourceCoordinates, clipBounds)
    }

    override fun rootToLocal(relativeToWindow: Long): Long {
        return node.w.rootToLocal(PackedPoint.plus(relativeToWindow, positionInRoot))
    }
}
