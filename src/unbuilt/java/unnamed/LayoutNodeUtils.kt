/*
 * Holds a density of 1, plus requireOwner, which throws IllegalStateException when w is null.
 */
package unnamed

import androidx.compose.ui.node.D
import androidx.compose.ui.node.l

internal val DefaultDensity = Density(1f)

internal fun l.requireOwner(): D {
    return checkNotNull(w) { "LayoutNode should be attached to an owner" }
}
