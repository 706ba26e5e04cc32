/*
 * Builds a BorderBrushSource from the spacing and the current composition density.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
fun create(spacing: Spacing): ProvidedValues {
    return BorderBrushSource(spacing, LocalDensity.current)
}
