@file:JvmName("InputModifiers")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * While [blocked], the element takes every pointer event before its content sees it, so nothing
 * under it can be touched (a navigator item that is leaving; ProfileScrollContent's cover).
 */
fun Modifier.blockInput(blocked: Boolean): Modifier =
    if (blocked) {
        pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
                }
            }
        }
    } else {
        this
    }
