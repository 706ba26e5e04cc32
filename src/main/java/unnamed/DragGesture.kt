/*
 * Pointer-event helpers for gesture code: flags that compare previous and current pressed state, a
 * per-event movement delta, and bounds tests that give touch pointers an extra margin.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.IntSize

val PointerInputChange.isShown: Boolean
    get() = !previousPressed && pressed

/**
 * A release that no other handler has consumed yet.
 */
val PointerInputChange.isCollapsed: Boolean
    get() = !isConsumed && previousPressed && !pressed

/**
 * Any release, consumed or not.
 */
val PointerInputChange.isHidden: Boolean
    get() =
        previousPressed && !pressed

fun PointerInputChange.position(pass: Boolean): Offset {
    val position = position - previousPosition
    // A consumed change yields Offset.Zero unless pass is true; e.g. moving from (10,5) to (14,2)
    // gives (4,-3).
    return if (!pass && isConsumed) Offset.Zero else position
}

// touch pointers may go past the bounds by the extended padding
fun PointerInputChange.isOutOfBounds(size: IntSize, extendedTouchPadding: Size): Boolean {
    // Non-touch pointers get no margin.
    if (type != PointerType.Touch) {
        return isOutOfBounds(size)
    }
    return position.x < -extendedTouchPadding.width ||
            position.x > size.width + extendedTouchPadding.width ||
            position.y < -extendedTouchPadding.height ||
            position.y > size.height + extendedTouchPadding.height
}

fun PointerInputChange.isOutOfBounds(
    size: IntSize,
): Boolean {
    return position.x < 0f ||
            position.x > size.width ||
            position.y < 0f ||
            position.y > size.height
}
