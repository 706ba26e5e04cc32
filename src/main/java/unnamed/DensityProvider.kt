/*
 * Supplies an identifier paired with a Compose density and layout direction.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public interface DensityProvider {
    val id: Long
    val density: Density
    val layoutDirection: LayoutDirection
}
