/*
 * Draws a DebugRow with no value that calls onClick when tapped.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class OpenAlbumsItem(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DebugRow("Open predefined albums", onClick = onClick)
    }
}
