package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Compose foundation's Modifier.clickable in the static form Java callers use (its JVM name,
 * clickable-XHw0xAI, can't be named from Java): no role, the default indication and interaction
 * source.
 */
object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)
}
