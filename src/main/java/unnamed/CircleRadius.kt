/*
 * Computes the radius of a circle drawn around a box: half the box's diagonal, plus ten dp in
 * pixels when padding is asked for.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private val extraPaddingDp: Float = 10f

internal fun Density.getRadiusWithPadding(padding: Boolean, size: Size): Float {
    // A 30 by 40 size has a diagonal of 50, so the unpadded radius is 25.
    val value = Offset(size.width, size.height).getDistance() / 2f
    return if (padding) {
        value + extraPaddingDp.dp.toPx()
    } else {
        value
    }
}
