/*
 * Holds shared defaults: a 4 dp value and a slow, critically damped spring (damping ratio 1) that
 * settles without overshoot.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.dp

internal object Defaults3 {

    val defaultValue = 4.dp

    val animationSpec = SpringSpec(
        dampingRatio = 1.0f,
        stiffness = 50.0f,
        visibilityThreshold = 0.001f
    )
}
