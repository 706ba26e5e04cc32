/*
 * Appends a border node element to a modifier chain, and shrinks both axes of a packed corner
 * extent by an amount.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.Modifier
import kotlin.math.max

fun Modifier.border(width: Float, color: Long, shape: BorderBrush): Modifier =
        then(BorderModifierNodeElement(width, BorderColorValue(color), shape))

/**
 * Each axis is clamped at zero, so x 5 shrunk by 8 gives 0, not -3.
 */
fun shrinkSize(radius: Long, amount: Float): Long = cornerExtentOf(max(0f, CornerExtent.x(radius) - amount),
    max(0f, CornerExtent.y(radius) - amount))
