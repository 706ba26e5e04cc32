/*
 * Computes how far a fling should scroll so it lands on an item edge, moving at most one item from
 * the current one. It reads the visible items from the layout state, treats the first visible
 * item's size as every item's size, and takes the unconstrained fling distance from the decay
 * spec. The final-snap step always adds nothing.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sign

class FlingSnapCalculator(
    private val density: SnapScrollState,
    private val animationSpec: DecaySpec<Float>
) : SnapCalculator {
    override fun computeSnapDelta(velocity: Float): Float {
        val flingInfo = density.layoutState.layoutInfo()
        val avgScrollDpPerItem = flingInfo.visibleItems().firstOrNull()?.collectionSize() ?: 0
        val scrollDistance = animationSpec.compute(velocity)

        val itemCount = flingInfo.visibleItems()

        val closestItem = itemCount.lastOrNull { it.offset() <= 0 }

        // With negative velocity the item after the last one at or before the start edge counts as
        // current.
        val currentItemIndex = if (closestItem != null) {
            if (velocity < 0f) closestItem.getIndex() + 1 else closestItem.getIndex()
        } else {
            // No item starts at or before the start edge: take the one whose offset is nearest to it
            flingInfo.visibleItems().maxByOrNull { -abs(it.offset().toFloat()) }?.getIndex() ?: 0
        }
        val currentItem = itemCount.firstOrNull { it.getIndex() == currentItemIndex }

        // Fractional item position the fling would reach.
        val numberOfScrolledItems = (currentItemIndex * avgScrollDpPerItem + scrollDistance) / avgScrollDpPerItem
        val target = if (velocity > 0f) ceil(numberOfScrolledItems) else floor(numberOfScrolledItems)
        // Example: index 2, item size 100 and distance 250 give 4.5, which ceil makes 5 and the
        // clamp cuts to 3.
        val closestSnapOption = target.toInt()
            .coerceIn(0, flingInfo.itemCount())
            .coerceIn(currentItemIndex - 1, currentItemIndex + 1)
            .coerceIn(0, flingInfo.itemCount())

        val itemsOffset = currentItem?.offset() ?: 0
        val sign = velocity.sign

        // With offset -40 the example returns (100 - 40) * 1 = 60, and zero velocity gives zero.
        return (abs((closestSnapOption - currentItemIndex) * avgScrollDpPerItem) - abs(itemsOffset)) * sign
    }

    override fun computeFinalSnapDelta(velocity: Float): Float {
        return 0f
    }
}
