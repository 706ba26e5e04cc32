/*
 * Raises a Dp state toward three quarters of the enclosing box's maximum height and never lowers
 * it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxWithConstraintsScope

private class ChatListMaxHeightFlow(
    private val chatList: BoxWithConstraintsScope
) : suspend (MutableState<Dp>) -> Unit {
    override suspend fun invoke(state: MutableState<Dp>) {
        val newMax = 0.75f * chatList.maxHeight.value
        // Only grows: with maxHeight 800 the target is 600, so a stored 700 stays 700.
        val newHeight = maxOf(state.value.value, newMax)
        state.value = Dp(newHeight)
    }
}
