/*
 * Declares one operation that computes a Float width from a Density and a Long.
 */
package unnamed

import androidx.compose.ui.unit.Density

public interface FloatMeasurer {
    public fun measureWidth(density: Density, str: Long): Float
}
