/*
 * Places a dropdown popup next to its anchor. It tries candidate x and y positions in a fixed
 * order and takes the first that keeps the whole popup inside the window, and vertically inside a
 * margin. It then reports the anchor and the chosen popup rectangle through onPositionCalculated
 * before returning the offset.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max

class DropdownMenuPositionProvider(
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The min margin above and below the menu, relative to the screen.
        val verticalMargin = with(density) { 48.dp.roundToPx() }
        // The content offset.
        val contentOffsetX = with(density) { DpOffset(0.dp, 0.dp).x.roundToPx() }
            .times(if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val contentOffsetY = with(density) { DpOffset(0.dp, 0.dp).y.roundToPx() }

        // Compute horizontal position.
        val toRight = anchorBounds.left + contentOffsetX
        val toLeft = anchorBounds.right - popupContentSize.width + contentOffsetX
        val toDisplayRight = windowSize.width - popupContentSize.width
        val toDisplayLeft = 0
        // Candidates are tried in order, and the first whose span from x to x + width lies inside
        // 0..windowSize.width wins; if none fits, toLeft is used. Example, LTR, window 1000, popup
        // 300, anchor 800..900: toRight 800 would end at 1100 and fails, so toLeft 600, ending at
        // 900, is chosen.
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                toRight,
                toLeft,
                // If the anchor gets outside of the window on the left, we want to position
                // toDisplayLeft for proximity to the anchor. Otherwise, toDisplayRight.
                if (anchorBounds.left >= 0) toDisplayRight else toDisplayLeft
            )
        } else {
            sequenceOf(
                toLeft,
                toRight,
                // If the anchor gets outside of the window on the right, we want to position
                // toDisplayRight for proximity to the anchor. Otherwise, toDisplayLeft.
                if (anchorBounds.right <= windowSize.width) toDisplayLeft else toDisplayRight
            )
        }.firstOrNull {
            it >= 0 && it + popupContentSize.width <= windowSize.width
        } ?: toLeft

        // Compute vertical position.
        val toBottom = max(anchorBounds.bottom + contentOffsetY, verticalMargin)
        val toTop = anchorBounds.top - popupContentSize.height + contentOffsetY
        val toCenter = anchorBounds.top - popupContentSize.height / 2 + contentOffsetY
        val toDisplayBottom = windowSize.height - popupContentSize.height - verticalMargin
        // The first candidate lying between verticalMargin and windowSize.height - verticalMargin
        // wins, else toTop. Example with a 96 px margin, window 2000, popup 500, anchor
        // 1700..1800: toBottom 1800 would end at 2300 and fails, so toTop 1200, ending at 1700, is
        // chosen.
        val y = sequenceOf(toBottom, toTop, toCenter, toDisplayBottom).firstOrNull {
            it >= verticalMargin &&
                    it + popupContentSize.height <= windowSize.height - verticalMargin
        } ?: toTop

        // Runs on every position pass, before the offset is returned, with the popup rectangle in
        // the same coordinates as anchorBounds.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                x,
                y,
                x + popupContentSize.width,
                y + popupContentSize.height
            )
        )
        return IntOffset(x, y)
    }

    /**
     * Equality and hashCode cover only density and the callback.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropdownMenuPositionProvider) return false

        if (density != other.density) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=${DpOffset(0.dp, 0.dp)}, density=$density, onPositionCalculated=$onPositionCalculated)"
    }
}
