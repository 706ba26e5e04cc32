/*
 * Draws a valueless DebugRow whose tap passes state.token to copyToClipboard.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TokenCopyItem(
    private val state: DebugPageState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DebugRow("Click to copy token", onClick = { copyToClipboard(state.token) })
    }
}
