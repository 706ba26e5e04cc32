/*
 * FadingBox shows its content through AnimatedVisibility with AnimationSpecFactory animations
 * while a state flag is true. That flag is also handed to a RevealEffect passed to
 * SideEffects.launched with the color, and the modifier and layout block come from width and
 * color. DensityBox gives DrawingArea a draw block that is rebuilt whenever the local density
 * value changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun FadingBox(width: Float, color: Long) {
    // Keyed on color, so a new color creates a fresh false flag, which in turn rebuilds
    // revealBlock.
    val userWantsShadow = remember(color) { mutableStateOf(false) }

    val revealBlock = remember(userWantsShadow) { RevealEffect(userWantsShadow, null) }
    SideEffects.launched(Color(color), revealBlock)

    val modifier = androidx.compose.foundation.layout.T.g(Modifier, width)
    val layoutBlock = remember(width, color) { ColorLayoutBlock(color, width) }

    AnimatedVisibility(
        userWantsShadow.value,
        androidx.compose.foundation.layout.H.a(modifier, layoutBlock),
        AnimationSpecFactory.createFadeInAnimation(),
        AnimationSpecFactory.createFadeInAnimationState(),
        content = FadingBoxContent.content
    )
}

@Composable
fun DensityBox() {
    val density = DimensLocal.current

    val drawBlock = remember(density) { DensityDrawBlock(density) }
    DrawingArea(Modifier, drawBlock)
}
