/*
 * Shared animation constants: a spring for integer offsets that settles within the standard pixel
 * threshold, and a graphics-layer block that does nothing.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

internal object AnimationSpecs {
    val sizeSpec: SpringSpec<IntOffset> = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)

    private object EmptyGraphicsBlock : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
        override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {}
    }

    /**
     * One object instance, so every caller gets the same lambda reference.
     */
    val emptyGraphicsBlock: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit = EmptyGraphicsBlock
}
