/*
 * Helpers that turn a pointer-icon spec into an Android system PointerIcon and apply it to a View
 * only when it differs from the icon the view already has.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

fun View.updatePointerIcon(icon: PointerIconSpec) {

    context.resolvePointerIcon(icon).let {
        if (it != pointerIcon) {
            pointerIcon = it
        }
    }
}

fun View.handlePointerInput(event: PointerEventData, scope: PointerHandlerScope): Boolean {
    null!!
}

fun Context.resolvePointerIcon(icon: PointerIconSpec): PointerIcon =
    when (icon) {
        is TypedPointerIcon -> PointerIcon.getSystemIcon(this, icon.type)
        else -> PointerIcon.getSystemIcon(this, 1000)
    }
