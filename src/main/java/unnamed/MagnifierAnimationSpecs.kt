package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/** Animation specs of the selection magnifier (Compose foundation's SelectionMagnifier). */
internal object MagnifierAnimationSpecs {
    /** The spring the magnifier position follows; settles within the default displacement threshold. */
    val positionSpec = SpringSpec(
        visibilityThreshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
    )
}
