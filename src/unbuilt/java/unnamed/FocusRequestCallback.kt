/*
 * Handles a focus move and always reports true. If the holder is not focused, it calls a() on the
 * focus manager. Otherwise, it requests focus on the stored requester, but only when isUp is
 * false.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class FocusRequestCallback(
    val focusState: FocusStateHolder,
    val focusManager: androidx.compose.ui.focus.g,
    val isUp: Boolean
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        val requestUp = isUp.not()
        // true.apply runs the branch only for its side effects, so the result stays true even when
        // focusRequester is null and nothing happens.
        return true.apply {
            when {
                focusState.isFocused.not() -> focusManager.a()
                requestUp -> focusState.focusRequester?.requestFocus()
            }
        }
    }
}
