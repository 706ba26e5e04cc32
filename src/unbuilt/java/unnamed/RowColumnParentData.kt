/*
 * Mutable per-child layout data; the defaults are weight 0, fill true and no alignment.
 */
package unnamed

internal data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: androidx.compose.foundation.layout.k? = null
)
