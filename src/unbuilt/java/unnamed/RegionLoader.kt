/*
 * Shifts x and y by fixed offsets and passes them through SizeMath.clampStart and clampEnd with
 * the stored size. It then calls scope.layout with the results, an empty map and the placement
 * block.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class RegionLoader(
    private val scope: LayoutDensityScope,
    private val size: Long,
    private val offsetX: Int,
    private val offsetY: Int
) : TriFunction<Int, Int, (Placeable.PlacementScope) -> Unit, Any> {
    override fun apply(
        x: Int,
        y: Int,
        placement: (Placeable.PlacementScope) -> Unit
    ): Any {
        val clampedW = SizeMath.clampStart(x + offsetX, size)
        val clampedH = SizeMath.clampEnd(y + offsetY, size)
        return scope.layout(clampedW, clampedH, emptyMap(), placement)
    }
}
