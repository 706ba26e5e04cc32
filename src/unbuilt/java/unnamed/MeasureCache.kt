/*
 * Memoizes a measure function by keeping only the most recent inputs and result, so any change in
 * density or constraints triggers a new measurement that replaces the cached one.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

// Reuses the last result while the density and the constraints stay the same.
private class MeasureCache(
    private val measureFunction: (Density, Constraints) -> MeasuredContent,
) : MeasureResultCache {
    /**
     * These initial values never give a false hit, because cachedResult starts null.
     */
    private var density: Float = 0f
    private var constraints: Constraints = Constraints()
    private var cachedResult: MeasuredContent? = null
    override fun measure(
        density: Density,
        constraints: Constraints
    ): MeasuredContent {
        cachedResult?.let {
            if (this.constraints == constraints && this.density == density.density) {
                return it
            }
        }
        this.constraints = constraints
        // Only the density scalar is stored and compared, not the Density object, so a new Density
        // with the same value still hits the cache.
        this.density = density.density

        val newResult = measureFunction(density, constraints)
        cachedResult = newResult
        return newResult
    }
}
